package input;

import android.view.KeyEvent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.leanback.widget.BaseGridView;
import androidx.leanback.widget.VerticalGridView;

/**
 * Key handling of a leanback list before the list itself sees the key. The kind names the
 * caller: 5 is a settings screen (BasePreferencesFragment), where DPAD_LEFT goes back to the
 * previous settings screen, as in the side panels of the TV settings. Every other key, and
 * DPAD_LEFT on the first screen, goes on to the list.
 */
public final class KeyInterceptor implements BaseGridView.OnKeyInterceptListener {
    public final Object owner;
    public final int kind;
    public final VerticalGridView gridView;

    public KeyInterceptor(Object owner, int kind, VerticalGridView gridView) {
        this.owner = owner;
        this.kind = kind;
        this.gridView = gridView;
    }

    @Override
    public final boolean onInterceptKeyEvent(KeyEvent event) {
        switch (this.kind) {
            case 5: {
                if (event.getKeyCode() != KeyEvent.KEYCODE_DPAD_LEFT || !this.gridView.hasFocus()) {
                    return false;
                }
                Fragment fragment = (Fragment) this.owner;
                if (!fragment.isAdded()) {
                    return false;
                }
                FragmentManager fragmentManager = fragment.getParentFragmentManager();
                if (fragmentManager.getBackStackEntryCount() == 0) {
                    return false;
                }
                // The pop happens once, on the key press; the release is swallowed with it.
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    fragmentManager.popBackStack();
                }
                return true;
            }
            default:
                return false;
        }
    }
}
