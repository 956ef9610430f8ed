// Stand-in for the analytics library's upload service: only what DispatchRunnable and TaskRunnable use.
package measurement;

public class MeasurementService {
    public SessionController sessionController;
    public EventUploader eventUploader;
    public MeasurementConfig measurementConfig;
    public SessionTracker sessionTracker;
    public ActivityTracker activityTracker;
    public AppTaskScheduler taskScheduler;
    public EventBatcher eventBatcher;
    public UploadManager uploadManager;
    public int expectedComponents;
    public int initializedComponents;
    public boolean initialized;
    public EventDatabase database;
    public AppTaskScheduler converter;
    public MeasurementConfig config;

    private final UploadQueue scheduler = new UploadQueue();
    private final ServiceInfoHolder serviceInfo = new ServiceInfoHolder();
    private final AppLogger logger = new AppLogger();
    private final EventUtils utils = new EventUtils();
    // Only getClass() is called on it; the time is read with System.currentTimeMillis().
    private final Object clock = new Object();

    public static void checkInitialized(Object component) {
    }

    public static void ensureRegistered(Object component) {
    }

    public UploadQueue scheduler() {
        return scheduler;
    }

    public ServiceInfoHolder serviceInfo() {
        return serviceInfo;
    }

    public AppLogger logger() {
        return logger;
    }

    public AppLogger getLogger() {
        return logger;
    }

    public Object clock() {
        return clock;
    }

    public Object getClock() {
        return clock;
    }

    public EventUtils getUtils() {
        return utils;
    }

    public void start() {
    }

    public void checkOnWorkerThread() {
    }

    public void logEvent(EventRecord event, String origin) {
    }

    public void removeEventValue(EventValueTask task, EventContext context) {
    }

    public void storeEventValue(EventValueTask task, EventContext context) {
    }

    public void removeProperty(String name, EventContext context) {
    }

    public void storeProperty(TaskSpec spec, EventContext context) {
    }
}
