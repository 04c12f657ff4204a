package app.settings.preferences;

import app.callbacks.BackPressedCallback;
import app.fragment.BackStack;
import app.fragment.FragmentHost;
import com.zaldatra.projengmenu.ui.settings.preferenceFragment.BasePreferencesFragment;

/**
 * Enabled from construction; each back press pops at most one entry.
 */
public final class BackPressHandler extends BackPressedCallback {
   public final BasePreferencesFragment fragment;

   public BackPressHandler(BasePreferencesFragment fragment) {
      super(true);
      this.fragment = fragment;
   }

   @Override
   public final void handleBack() {
      FragmentHost fragment = this.fragment;
      try {
         BackStack backStack = fragment.getBackStack();
         if (backStack.size() > 0) {
            backStack.pop();
         }
      } catch (Exception e) {
         e.printStackTrace();
      }
   }
}
