// Stand-in for the lifecycle library's obfuscated process lifecycle owner: only the fields DispatchRunnable uses.
package androidx.lifecycle;

public class A_2 {
    public int m;
    public int n;
    public boolean o;
    public boolean p;
    public LifecycleRegistry r;
}
