/*
 * Callbacks a host provides for intents and for starting and stopping jobs.
 */
package app.core.util;

import android.app.job.JobParameters;
import android.content.Intent;

public interface JobHost {
    void handleIntent(Intent intent);

    void onStartJob(JobParameters params);

    boolean onStopJob(int JobId);
}
