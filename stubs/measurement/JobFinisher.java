// Stand-in for the analytics library's job service: only what TaskRunnable calls.
package measurement;

import android.app.job.JobParameters;

public interface JobFinisher {
    void finishJob(JobParameters params);
}
