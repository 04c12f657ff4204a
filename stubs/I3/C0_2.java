// Stands in for the Google measurement service's event-logging task (play-services-measurement, not
// served here) under the minified name app.download.MultiRoleHolder posts: it logs the event for its
// source app through the host's measurement object, when there is one.
package I3;

import android.os.Bundle;

import app.download.MultiRoleHolder;

public final class C0_2 implements Runnable {
    private final MultiRoleHolder holder;
    private final String source;
    private final String name;
    private final Bundle params;

    public C0_2(MultiRoleHolder holder, String source, String name, Bundle params) {
        this.holder = holder;
        this.source = source;
        this.name = name;
        this.params = params;
    }

    @Override
    public void run() {
        x0_2 measurement = ((X1_2) holder.getTarget()).N;
        if (measurement != null) {
            measurement.R.e0(source, name, params);
        }
    }
}
