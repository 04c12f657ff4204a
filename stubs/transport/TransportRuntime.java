// Stands in for datatransport's TransportRuntime (Firebase datatransport, not served here) under
// the name the decompiled app.dispatch.DispatchTask (an R8 merge of library roles) reaches the
// uploader through: one instance per process.
package transport;

public final class TransportRuntime {
    private static final TransportRuntime INSTANCE = new TransportRuntime();

    public final Uploader uploader = new Uploader();

    public static TransportRuntime getInstance() {
        return INSTANCE;
    }
}
