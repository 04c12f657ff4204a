// Stands in for media3's Player.Listener and AnalyticsListener as the decompiled
// app.dispatch.DispatchTask (an R8 merge of library roles)'s events reach them: an event's kind and
// its values.
package events;

public interface PlayerEventListener {
    void onEvent(int kind, Object first, Object second);
}
