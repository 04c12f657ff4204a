// Stands in for media3's CuesWithTiming under the name the decompiled app.subtitle.CueSubmitter reads it:
// it is the served androidx.media3.extractor.text.CuesWithTiming, with its cues also as items.
package app.subtitle;

import androidx.media3.common.text.Cue;
import androidx.media3.extractor.text.CuesWithTiming;

import java.util.Collection;
import java.util.List;

public class ItemFilter extends CuesWithTiming {
    public final Collection<Cue> items;

    public ItemFilter(List<Cue> cues, long startTimeUs, long durationUs) {
        super(cues, startTimeUs, durationUs);
        this.items = this.cues;
    }
}
