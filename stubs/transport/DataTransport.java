// Stands in for datatransport's TransportImpl (Firebase datatransport, not served here) under the
// name the decompiled crashlytics.transport.ReportSender sends through: its context is the
// transport context (app.dispatch.DispatchTask reads it as a model.ServerRequest, into which R8
// merged it); a sent event waits in the uploader and the listener hears of it at once.
package transport;

import delivery.CompletionListener;
import delivery.TransportRequest;
import model.ServerRequest;

public final class DataTransport extends ServerRequest {
    public DataTransport(TransportContext context) {
        super(context);
    }

    public void send(TransportRequest request, CompletionListener listener) {
        TransportRuntime.getInstance().uploader.schedule((TransportContext) context, request.payload);
        listener.onComplete(null);
    }
}
