package app.home;

import android.media.tv.TvInputInfo;
import android.media.tv.TvInputManager;

import com.zaldatra.projengmenu.ui.home.MainActivity;

/**
 * Each callback only logs the input's label. getInputLabel returns null when there is no
 * TvInputManager and the raw id when the input is unknown.
 */
public final class TvInputEventReporter extends TvInputManager.TvInputCallback {
    @Override
    public final void onInputAdded(String inputId) {
        y7.j_2.e("inputId", inputId);
        String label = TvInputRegistry.getInputLabel(inputId);
        D8.a_2 logger = D8.b_2.a;
        Object[] args = {label};
        logger.getClass();
        D8.a_2.f(args);
    }

    @Override
    public final void onInputRemoved(String inputId) {
        y7.j_2.e("inputId", inputId);
        String label = TvInputRegistry.getInputLabel(inputId);
        D8.a_2 logger = D8.b_2.a;
        Object[] args = {label};
        logger.getClass();
        D8.a_2.f(args);
    }

    @Override
    public final void onInputStateChanged(String inputId, int state) {
        y7.j_2.e("inputId", inputId);
        String label = TvInputRegistry.getInputLabel(inputId);
        String strState = String.valueOf(state);
        // Only states 0 to 2 have names in the table. Higher states are logged as their plain
        // number.
        if (state < 3) {
            strState = MainActivity.inputStateNames[state];
        }
        D8.a_2 logger = D8.b_2.a;
        Object[] args = {label, strState};
        logger.getClass();
        D8.a_2.f(args);
    }

    @Override
    public final void onInputUpdated(String inputId) {
        y7.j_2.e("inputId", inputId);
        String label = TvInputRegistry.getInputLabel(inputId);
        D8.a_2 logger = D8.b_2.a;
        Object[] args = {label};
        logger.getClass();
        D8.a_2.f(args);
    }

    @Override
    public final void onTvInputInfoUpdated(TvInputInfo inputInfo) {
        // The id is read from the info object, so the label lookup matches the other callbacks.
        y7.j_2.e("inputInfo", inputInfo);
        k7.l_2 tvPlayerLazy = TvInputRegistry.xiaomiTvPlayerLazy;
        String inputId = inputInfo.getId();
        y7.j_2.d("getId(...)", inputId);
        String label = TvInputRegistry.getInputLabel(inputId);
        D8.a_2 logger = D8.b_2.a;
        Object[] args = {label};
        logger.getClass();
        D8.a_2.f(args);
    }
}
