// Stands in for the Google measurement service's event listener wrapper (play-services-measurement, not
// served here) that app.download.MultiRoleHolder registers with its owner: each event goes on to the
// holder's delegate.
package app.download;

import android.os.Bundle;

public final class HolderListener {
    private final MultiRoleHolder holder;

    public HolderListener(MultiRoleHolder holder) {
        this.holder = holder;
    }

    public void onEvent(String origin, String name, Bundle params, long timestampMillis) {
        MultiRoleHolder.getDelegate(holder).a(origin, name, params, timestampMillis);
    }
}
