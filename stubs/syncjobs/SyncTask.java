// Stand-in for a background job: only what DispatchRunnable calls; an interface, as InterstitialLoadCallback is passed as one.
package syncjobs;

public interface SyncTask {
    void execute();
}
