// Stand-in for the HTTP library's disk cache: only what DispatchRunnable uses.
package cache;

import buffers.LogErrorWrapper;

import java.io.IOException;

public class DiskLruCache {
    public boolean z;
    public boolean A;
    public boolean B;
    public boolean C;
    public int x;
    public LogErrorWrapper v;

    public void K() throws IOException {
    }

    public boolean D() {
        return false;
    }

    public void I() throws IOException {
    }
}
