// Stands in for the Google measurement service's host (play-services-measurement, not served here) as
// the decompiled app.core.util.ServiceDisconnectTask reads it: the application context.
package app.core.util;

import android.content.Context;

public class MeasurementContext {
    public final Context context;

    public MeasurementContext(Context context) {
        this.context = context;
    }
}
