// Stand-in for the work library's Worker: only what DispatchRunnable uses.
package androidx.work;

public abstract class Worker {
    public ResultHolder q = new ResultHolder();

    public abstract Object doWork();

    public static class ResultHolder {
        public void j(Object result) {
        }

        public void k(Throwable error) {
        }
    }
}
