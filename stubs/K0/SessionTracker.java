// Stands in for media3's playback session manager as K0.h_2 holds it (its type is not named by the
// decompiled code): d names the session a media period belongs to, one session per window sequence.
package K0;

import V0.B_2;

import androidx.media3.common.Timeline;

import java.util.HashMap;

public final class SessionTracker {
    private final HashMap<Long, String> sessions = new HashMap<>();

    public String d(Timeline timeline, B_2 mediaPeriodId) {
        return this.sessions.computeIfAbsent(mediaPeriodId.windowSequenceNumber, key -> "session-" + this.sessions.size());
    }
}
