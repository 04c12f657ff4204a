// Stands in for an unidentified library class that R8 merged into app.factory.ObjectFactory
// (kind 1): the holder whose context the lazy Glide RequestManager is built for.
package images;

import host.HostContext;

public class ContextHolder {
    public final HostContext context;

    public ContextHolder(HostContext context) {
        this.context = context;
    }
}
