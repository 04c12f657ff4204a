/*
 * Back-press callback, created enabled, that pops the fragment's parent back stack when it holds
 * at least one entry and otherwise does nothing.
 */
package app.settings.preferences;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.FragmentManager;
import com.zaldatra.projengmenu.ui.settings.preferenceFragment.BasePreferencesFragment;

public final class BackPressHandler extends OnBackPressedCallback {
   public final BasePreferencesFragment fragment;

   public BackPressHandler(BasePreferencesFragment fragment) {
      super(true);
      this.fragment = fragment;
   }

   @Override
   public final void handleOnBackPressed() {
      BasePreferencesFragment fragment = this.fragment;
      try {
         FragmentManager backStack = fragment.getParentFragmentManager();
         if (backStack.getBackStackEntryCount() > 0) {
            backStack.popBackStack();
         }
      } catch (Exception e) {
         e.printStackTrace();
      }
   }
}
