// Stand-in for the analytics library's loggable app id: TaskRunnable only passes it to a log sink.
package measurement;

public class LogIdentity {
}
