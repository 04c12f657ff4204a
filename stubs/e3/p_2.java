// Stands in for datatransport's TransportFactoryImpl under the minified name app.download.MultiRoleHolder
// casts to: a hands on to the served getTransport, and the transport's e schedules an event with the
// served schedule.
package e3;

import com.google.android.datatransport.Transformer;
import com.google.android.datatransport.Transport;

import X0.b_2;
import b3.a_2;
import b3.e_2;

public interface p_2 extends e_2 {
    @SuppressWarnings("unchecked")
    default Sender a(String name, b3.b_2 encoding, Transformer transformer) {
        return new Sender(getTransport(name, Object.class, encoding.encoding, transformer));
    }

    final class Sender {
        private final Transport<Object> transport;

        Sender(Transport<Object> transport) {
            this.transport = transport;
        }

        public void e(a_2 event, b_2 callback) {
            transport.schedule(event, callback);
        }
    }
}
