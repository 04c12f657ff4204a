package presenters;

import androidx.leanback.widget.ArrayObjectAdapter;
import androidx.leanback.widget.DiffCallback;
import androidx.leanback.widget.PresenterSelector;

import java.util.List;

import actions.Action;

/**
 * The cards of one home-screen row: the category's actions, each shown through the card presenter
 * that the selector picks for it. A pinned adapter is kept by the home screen across rebuilds
 * (one per category index); its later updates are diffed with its diff callback, so cards keep
 * their place and focus instead of the whole row being rebuilt.
 */
public class CardPresenter extends ArrayObjectAdapter {
    /**
     * Same card: same action (stable id). Contents are never taken as unchanged, since an action's
     * title, icon or state can change in place: every card that stays is bound again, but keeps
     * its position and focus instead of the row being rebuilt.
     */
    public static final DiffCallback defaultStyle = new DiffCallback() {
        @Override
        public boolean areItemsTheSame(Object oldItem, Object newItem) {
            return ((Action) oldItem).getStableId() == ((Action) newItem).getStableId();
        }

        @Override
        public boolean areContentsTheSame(Object oldItem, Object newItem) {
            return false;
        }
    };

    public final DiffCallback diffCallback;
    public boolean pinned;

    public CardPresenter(PresenterSelector selector, DiffCallback diffCallback) {
        super(selector);
        this.diffCallback = diffCallback;
    }

    /** Without a callback of its own, a pinned adapter diffs with {@link #diffCallback}. */
    @Override
    public void setItems(List itemList, DiffCallback callback) {
        super.setItems(itemList, callback == null && this.pinned ? this.diffCallback : callback);
    }
}
