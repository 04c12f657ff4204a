// Stands in for the context type app.download.MultiRoleHolder's shortcut builder takes, under its
// minified name: a context wrapper around the given context.
package h;

import android.content.Context;
import android.content.ContextWrapper;

public class l_2 extends ContextWrapper {
    public l_2(Context base) {
        super(base);
    }
}
