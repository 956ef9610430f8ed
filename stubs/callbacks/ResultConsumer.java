// Stand-in for a callable's result consumer: TaskRunnable only passes it on.
package callbacks;

public interface ResultConsumer {
}
