/*
 * Opens the settings for a card's action on a long press, using the action's category and action
 * ids.
 */
package app.ui;

import actions.Action;

import android.app.Activity;
import android.view.View;

import app.core.util.MediaUtilsAdapter;

import app.home.card.CardPresenter;

import com.zaldatra.projengmenu.utils.PTUtils;

public final class ProjectLongClickListener implements View.OnLongClickListener {
    public final int mode;

    public ProjectLongClickListener() {
        mode = 0;
    }

    public ProjectLongClickListener(CardPresenter presenter) {
        mode = 1;
    }

    @Override
    public final boolean onLongClick(View v) {
        // Stays false when the mode is 0 or no action is found, so the long press is not consumed.
        boolean handled = false;
        switch (mode) {
            case 0:
                break;
            default:
                {
                    Activity activity = PTUtils.findActivity(v);
                    Action action = CardPresenter.actionOf(v);
                    if (action == null) {
                        break;
                    }
                    // Whatever openSettings returns decides whether the long press is consumed.
                    handled = MediaUtilsAdapter.openSettings(activity, action.categoryId, action.actionId);
                    break;
                }
        }
        return handled;
    }

}
