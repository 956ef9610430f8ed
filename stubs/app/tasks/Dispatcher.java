// Stand-in for the work scheduler's job dispatcher: only what TaskRunnable calls.
package app.tasks;

import model.Request;

public class Dispatcher {
    public void onExecuted(Request request, boolean needsReschedule) {
    }
}
