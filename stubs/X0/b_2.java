// Stands in for a datatransport schedule callback (R8 merged several into one class with a kind) under the
// minified name app.download.MultiRoleHolder passes: a failed schedule is logged.
package X0;

import android.util.Log;

import com.google.android.datatransport.TransportScheduleCallback;

public final class b_2 implements TransportScheduleCallback {
    public final int kind;

    public b_2(int kind) {
        this.kind = kind;
    }

    @Override
    public void onSchedule(Exception error) {
        if (error != null) {
            Log.w("EventGDTLogger", "Event could not be scheduled", error);
        }
    }
}
