// Stands in for the context type of an unidentified library class that R8 merged into
// app.factory.ObjectFactory (kind 1: a lazy Glide RequestManager for a holder's context).
package host;

import android.content.Context;
import android.content.ContextWrapper;

public class HostContext extends ContextWrapper {
    public HostContext(Context base) {
        super(base);
    }
}
