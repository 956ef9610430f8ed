// Stand-in for the analytics library's event name table: only what TaskRunnable uses.
package measurement;

public final class ParamSanitizer {
    public static final String[] sourceNames = new String[0];
    public static final String[] targetNames = new String[0];

    private ParamSanitizer() {
    }

    // Returns the target name at the index where name is found in the source names, or null.
    public static String translate(String name, String[] sources, String[] targets) {
        for (int i = 0; i < sources.length; i++) {
            if (sources[i].equals(name)) {
                return targets[i];
            }
        }
        return null;
    }
}
