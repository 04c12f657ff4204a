// Stands in for media3's ReorderingSeiMessageQueue.SeiConsumer (androidx.media3.container, added after
// the served media3 1.4.1), under the name app.subtitle.ActionDispatcher implements: it takes one SEI
// message and its presentation time.
package G0;

import androidx.media3.common.util.ParsableByteArray;

public interface q_2 {
    void d(long presentationTimeUs, ParsableByteArray seiBuffer);
}
