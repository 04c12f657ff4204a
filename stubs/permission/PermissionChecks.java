// Stands in for androidx.core's ContextCompat permission check under the name the decompiled
// app.core.util.ProjectUtils imports: it hands on to the served library.
package permission;

import android.content.Context;
import androidx.core.content.ContextCompat;

public final class PermissionChecks {
    private PermissionChecks() {
    }

    public static int checkSelfPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }
}
