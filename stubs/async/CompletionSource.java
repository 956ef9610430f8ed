// Stand-in for the tasks library's completion source: TaskRunnable only passes it on.
package async;

public class CompletionSource {
}
