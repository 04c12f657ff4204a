// Stands in for Firebase Sessions' SessionEvents (artifact com.google.firebase:firebase-sessions, not
// served by any registry reachable here), under the name app.subtitle.ActionDispatcher uses:
// b is SESSION_EVENT_ENCODER, whose o(value) encodes a session event to JSON. Built on the served
// firebase-encoders-json; the generated event encoder it stands for is not served, so the fields
// are written here.
package E5;

import com.google.firebase.encoders.DataEncoder;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.json.JsonDataEncoderBuilder;

public final class J_2 {
    /** The JSON encoder of session events. */
    public static final class Encoder {
        private final DataEncoder encoder;

        Encoder(DataEncoder encoder) {
            this.encoder = encoder;
        }

        public String o(Object value) {
            return encoder.encode(value);
        }
    }

    private static final ObjectEncoder<I_2> EVENT_ENCODER = (event, context) -> {
        context.add("event_type", event.eventType);
        context.add("session_id", event.sessionId);
    };

    public static final Encoder b = new Encoder(new JsonDataEncoderBuilder()
            .registerEncoder(I_2.class, EVENT_ENCODER)
            .ignoreNullValues(true)
            .build());

    private J_2() {
    }
}
