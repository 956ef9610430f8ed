// Stand-in for the work library's start-work runnable owner: only what TaskRunnable calls.
package app.tasks;

import launch.LaunchExtras;

public class WorkStarter {
    public Processor processor;

    public static class Processor {
        public void startWork(WorkToken token, LaunchExtras extras) {
        }
    }
}
