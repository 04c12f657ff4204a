// Stands in for the Firebase components type that app.download.MultiRoleHolder keeps for a context
// (kind 4), under its minified name; the file reads nothing of it, so it holds only the application
// context it was made for.
package E4;

import android.content.Context;

public final class f_2 {
    public final Context context;

    public f_2(Context context) {
        this.context = context.getApplicationContext();
    }
}
