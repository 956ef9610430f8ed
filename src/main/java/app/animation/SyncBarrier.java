package app.animation;

public abstract class SyncBarrier {
    /**
     * A caller blocks here until any thread holding this object's monitor releases it.
     */
    public final void awaitIdle() {
        // Acquires and immediately releases this object's monitor.
        synchronized (this) {
        }
    }
}
