/*
 * Runs a card's action when the card view is clicked, unless a reorder or edit is in progress,
 * which the click ends instead. Built with no arguments it does nothing; built with a presenter it
 * handles clicks.
 */
package app.ui;

import android.app.Activity;
import android.view.View;

import com.zaldatra.projengmenu.utils.PTUtils;

import actions.Action;

import app.card.BaseCardView;

import app.home.CategoryRepository;

import app.home.card.CardPresenter;

public final class ProjectClickListener implements View.OnClickListener {
    public final int mode;

    public ProjectClickListener() {
        mode = 0;
    }

    public ProjectClickListener(CardPresenter presenter) {
        mode = 1;
    }

    private void handleView(View v) {}

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0:
                break;
            default:
                {
                    // Without a host activity or an action on the view, the click is ignored.
                    Activity activity = PTUtils.findActivity(v);
                    if (activity == null) {
                        break;
                    }
                    Action action = CardPresenter.actionOf(v);
                    if (action == null) {
                        break;
                    }
                    // A pending reorder or edit is ended instead of running the action.
                    if (CategoryRepository.reorderState != null) {
                        CategoryRepository.endReorder();
                        break;
                    }
                    if (CategoryRepository.editState != null) {
                        CategoryRepository.endEdit();
                        break;
                    }
                    // The clicked view must be a BaseCardView or the cast throws.
                    action.startAction(activity, null, (BaseCardView) v);
                    break;
                }
        }
    }

}
