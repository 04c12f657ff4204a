// Stands in for media3-exoplayer's MediaSourceList's holder snapshot (package-private in the served
// media3) under the name the decompiled app.dispatch.DispatchTask (an R8 merge of library roles)
// gives each source's timeline to.
package exoplayer;

import common.Timeline;

public final class PeriodHolder {
    public Timeline timeline;
}
