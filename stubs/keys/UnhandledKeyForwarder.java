// Stands in for the unhandled-key listener of leanback's ListRowPresenter (keys.UnhandledKeyForwarder): a key
// the row's grid does not handle goes to the row's key listener.
package keys;

import android.view.KeyEvent;

import androidx.leanback.widget.BaseGridView;
import androidx.leanback.widget.RowPresenter;

public final class UnhandledKeyForwarder implements BaseGridView.OnUnhandledKeyListener {
    private final RowPresenter.ViewHolder holder;

    public UnhandledKeyForwarder(RowPresenter.ViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public boolean onUnhandledKey(KeyEvent event) {
        return holder.getOnKeyListener() != null
                && holder.getOnKeyListener().onKey(holder.view, event.getKeyCode(), event);
    }
}
