// Stand-in for the work library's token for one started work: TaskRunnable only passes it on.
package app.tasks;

public class WorkToken {
}
