/*
 * TV input callback that only logs. Each event looks up a display label through
 * TvInputRegistry.getInputLabel and writes a debug line through Timber, without changing any
 * state. The logged label is null when there is no TvInputManager, and is the raw input id when
 * the system knows no such input.
 */
package app.home;

import android.media.tv.TvInputInfo;
import android.media.tv.TvInputManager;

import com.zaldatra.projengmenu.ui.home.MainActivity;

import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

public final class TvInputEventReporter extends TvInputManager.TvInputCallback {
    @Override
    public final void onInputAdded(String inputId) {
        Intrinsics.checkNotNullParameter(inputId, "inputId");
        String label = TvInputRegistry.getInputLabel(inputId);
        Timber.Forest logger = Timber.Forest;
        Object[] args = {label};
        logger.getClass();
        Timber.d("TV input added: %s", args);
    }

    @Override
    public final void onInputRemoved(String inputId) {
        Intrinsics.checkNotNullParameter(inputId, "inputId");
        String label = TvInputRegistry.getInputLabel(inputId);
        Timber.Forest logger = Timber.Forest;
        Object[] args = {label};
        logger.getClass();
        Timber.d("TV input removed: %s", args);
    }

    @Override
    public final void onInputStateChanged(String inputId, int state) {
        Intrinsics.checkNotNullParameter(inputId, "inputId");
        String label = TvInputRegistry.getInputLabel(inputId);
        String strState = String.valueOf(state);
        // States below 3 are replaced by the name at that index in MainActivity.inputStateNames.
        // Larger values are logged as the plain number, so state 5 logs "5".
        if (state < 3) {
            strState = MainActivity.inputStateNames[state];
        }
        Timber.Forest logger = Timber.Forest;
        Object[] args = {label, strState};
        logger.getClass();
        Timber.d("TV input %s changed state to %s", args);
    }

    @Override
    public final void onInputUpdated(String inputId) {
        Intrinsics.checkNotNullParameter(inputId, "inputId");
        String label = TvInputRegistry.getInputLabel(inputId);
        Timber.Forest logger = Timber.Forest;
        Object[] args = {label};
        logger.getClass();
        Timber.d("TV input updated: %s", args);
    }

    @Override
    public final void onTvInputInfoUpdated(TvInputInfo inputInfo) {
        Intrinsics.checkNotNullParameter(inputInfo, "inputInfo");
        kotlin.Lazy tvPlayerLazy = TvInputRegistry.xiaomiTvPlayerLazy;
        // Only the id is taken from inputInfo; the label is then looked up again through the
        // registry.
        String inputId = inputInfo.getId();
        Intrinsics.checkNotNullExpressionValue(inputId, "getId(...)");
        String label = TvInputRegistry.getInputLabel(inputId);
        Timber.Forest logger = Timber.Forest;
        Object[] args = {label};
        logger.getClass();
        Timber.d("TV input info updated: %s", args);
    }
}
