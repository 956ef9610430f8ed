// Stand-in for the fragment library's obfuscated special effects controller: TaskRunnable only calls getClass() on it.
package androidx.fragment.app;

public class h {
}
