// Stand-in for the analytics library's stored long setting: only what DispatchRunnable calls.
package measurement;

public class UploadState {
    private long value;

    public long get() {
        return value;
    }

    public void set(long value) {
        this.value = value;
    }
}
