package actions;

import y7.Intrinsics;

/**
 * Program card with type 5. Both copy and copyProgram keep this subclass.
 */
public final class WatchNextItem extends TvProgramItem {

    public WatchNextItem(g2.b_2 previewProgram) {
        super(5, previewProgram);
        Intrinsics.e("previewProgram", previewProgram);
    }

    @Override
    public final Action copy() {
        return new WatchNextItem((g2.b_2) (payload));
    }

    @Override
    public final TvProgramItem copyProgram() {
        return new WatchNextItem((g2.b_2) (payload));
    }
}
