/*
 * A TV program card with its item type fixed at 5, overriding both copy paths so that duplicates
 * stay WatchNextItem instances holding the same program.
 */
package actions;

import kotlin.jvm.internal.Intrinsics;
import androidx.tvprovider.media.tv.BasePreviewProgram;

public final class WatchNextItem extends TvProgramItem {

    public WatchNextItem(BasePreviewProgram previewProgram) {
        super(5, previewProgram);
        Intrinsics.checkNotNullParameter(previewProgram, "previewProgram");
    }

    @Override
    public final Action copy() {
        return new WatchNextItem((BasePreviewProgram) (payload));
    }

    @Override
    public final TvProgramItem copyProgram() {
        return new WatchNextItem((BasePreviewProgram) (payload));
    }
}
