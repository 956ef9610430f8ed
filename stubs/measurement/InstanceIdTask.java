// Stand-in for the analytics library's service connection: only what TaskRunnable uses.
package measurement;

public class InstanceIdTask {
    public Object host;
    public AppInstanceClient service;

    public void onServiceCall() {
    }
}
