// Stand-in for a library's string helper that HoroscopeActionListener calls: c starts a builder with the given text.
package u;

public final class e {
    public static StringBuilder c(String text) {
        return new StringBuilder(text);
    }
}
