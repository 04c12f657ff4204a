// Stands in for media3's Timeline (whose Period the served media3 keeps final) under the name the
// decompiled app.dispatch.DispatchTask (an R8 merge of library roles) reads: its periods in order;
// getPeriodByUid fills the given period from the one with that uid (an unknown uid throws).
package common;

import java.util.ArrayList;
import java.util.List;

public class Timeline {
    public final List periods;

    public Timeline(List periods) {
        this.periods = new ArrayList(periods);
    }

    public boolean isEmpty() {
        return periods.isEmpty();
    }

    public Period getPeriodByUid(Object uid, Period out) {
        for (Object item : periods) {
            Period period = (Period) item;
            if (period.uid.equals(uid)) {
                out.uid = period.uid;
                out.positionInWindowUs = period.positionInWindowUs;
                return out;
            }
        }
        throw new IllegalArgumentException("No period with uid " + uid);
    }
}
