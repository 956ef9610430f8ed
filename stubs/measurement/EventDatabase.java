// Stand-in for the analytics library's event store: only what TaskRunnable uses.
package measurement;

import android.database.sqlite.SQLiteDatabase;

public class EventDatabase {
    public MeasurementService service;
    public Object host;

    public void checkOnWorkerThread() {
    }

    public void checkInitialized() {
    }

    public SQLiteDatabase getDatabase() {
        return null;
    }
}
