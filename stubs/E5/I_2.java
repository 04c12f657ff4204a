// Stands in for Firebase Sessions' SessionEvent (artifact com.google.firebase:firebase-sessions, not
// served by any registry reachable here), under the name app.subtitle.ActionDispatcher encodes:
// the event type and the session it belongs to.
package E5;

public final class I_2 {
    public final String eventType;
    public final String sessionId;

    public I_2(String eventType, String sessionId) {
        this.eventType = eventType;
        this.sessionId = sessionId;
    }
}
