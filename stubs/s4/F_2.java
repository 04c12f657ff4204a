// Stands in for a library type (R8 name s4.F_2) that could not be identified from
// app.subtitle.ActionDispatcher, the only code that names it: a receiver of parsed subtitle cues
// (media3 CuesWithTiming) that the dispatcher's consumer role forwards to.
package s4;

import androidx.media3.extractor.text.CuesWithTiming;

public interface F_2 {
    void a(CuesWithTiming cues);
}
