// Stands in for media3-exoplayer's DefaultAnalyticsCollector under the name the decompiled
// app.dispatch.DispatchTask (an R8 merge of library roles) reports renderer events to: an event's
// time is kept under its flag and the event goes to each listener.
package analytics;

import android.os.SystemClock;
import android.util.SparseArray;
import events.ListenerEvent;
import exoplayer.ListenerSet;
import source.MediaPeriodId;

public final class AnalyticsCollector {
    public final PeriodQueueTracker periodQueueTracker = new PeriodQueueTracker();
    public final ListenerSet listeners = new ListenerSet();
    public final SparseArray eventTimes = new SparseArray();

    public EventTime generateEventTime(MediaPeriodId periodId) {
        return new EventTime(SystemClock.elapsedRealtime(), periodId);
    }

    public void sendEvent(EventTime eventTime, int eventFlag, ListenerEvent event) {
        eventTimes.put(eventFlag, eventTime);
        listeners.send(eventFlag, event);
    }
}
