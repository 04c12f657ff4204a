// Stands in for androidx.core's ShortcutInfoCompat under the minified name app.download.MultiRoleHolder's
// shortcut builder fills: id (a), context (b), intents (c), short and long labels (d, e) and icon (f).
package Q4;

import android.content.Context;
import android.content.Intent;

import androidx.core.graphics.drawable.IconCompat;

public final class d_2 {
    public String a;
    public Context b;
    public Intent[] c;
    public CharSequence d;
    public CharSequence e;
    public IconCompat f;
    public final int kind;

    public d_2(int kind) {
        this.kind = kind;
    }
}
