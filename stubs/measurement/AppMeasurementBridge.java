// Stand-in for the analytics library's main object: only what DispatchRunnable and TaskRunnable use.
package measurement;

public class AppMeasurementBridge {
    public AppLogger logger;
    public ConfigState configState;
    public ConfigState state;
    public Settings settings;
    public AppEventReporter eventReporter;
    public AppEventReporter reporter;
    public UploadQueue queue;
    public EventUtils utils;
    public LogFormatter logFormatter;

    public static void checkLogger(Object logger) {
    }

    public static void checkConfigState(Object state) {
    }

    public static void checkReporter(Object reporter) {
    }

    public static void ensureInitialized(Object component) {
    }

    public static void ensureCreated(Object component) {
    }

    public static void ensureActive(Object component) {
    }

    public static class Settings {
        public boolean isServiceSide() {
            return false;
        }

        public boolean isEnabled(String appId, MeasurementFlags flag) {
            return false;
        }
    }

    public static class LogFormatter {
        public String formatParamName(String name) {
            return name;
        }

        public String formatAppId(String appId) {
            return appId;
        }
    }
}
