// Stands in for Firebase Performance's NetworkRequestMetricBuilderUtil.logError (firebase-perf, not
// served by any registry reachable here) under the name the decompiled net.jalvovia classes import: a
// request that failed records its duration and the client error, and its metric is completed.
package common;

import metrics.NetworkMetrics;
import timing.RequestContext;

public final class ActionHelper {
    private ActionHelper() {
    }

    public static void reportFailure(RequestContext requestContext, NetworkMetrics timed, NetworkMetrics failed) {
        timed.setRequestDuration(requestContext.currentTime());
        failed.setClientError();
        failed.complete();
    }
}
