// Stand-in for the analytics library's user property: only what TaskRunnable uses.
package measurement;

public class TaskSpec {
    public String name;

    public Object getValue() {
        return null;
    }
}
