/*
 * Runnable that persists a CategoryPreferencesFragment's category: kind 0 submits it to
 * CategoryRepository through a CategoryConsumer and then shows the no-channels warning, while any
 * other kind updates the stored category.
 */
package app.settings.preferences;

import actions.CategoryConfig;
import app.home.CategoryConsumer;
import app.home.CategoryRepository;
import com.zaldatra.projengmenu.ui.settings.preferenceFragment.CategoryPreferencesFragment;

import java.util.Collection;

public final class UpdateTask implements Runnable {
   public final int kind;
   public final CategoryPreferencesFragment fragment;

   public UpdateTask(CategoryPreferencesFragment fragment, int kind) {
      this.kind = kind;
      this.fragment = fragment;
   }

   @Override
   public final void run() {
      CategoryPreferencesFragment fragment = this.fragment;
      switch (kind) {
         case 0: {
            int defaultId = CategoryPreferencesFragment.DEFAULT_ID;
            CategoryRepository repository = CategoryRepository.INSTANCE;
            CategoryConfig category = fragment.getCategory();
            // Submits the category before signalling the save, so showNoChannelsWarning runs after the
            // repository has received it.
            CategoryRepository.submit(new CategoryConsumer(category, 1));
            fragment.showNoChannelsWarning();
            return;
         }
         default: {
            int defaultId = CategoryPreferencesFragment.DEFAULT_ID;
            // An empty item list skips the update entirely, so nothing is written for a category
            // with no items.
            if (!((Collection) fragment.getCategory().getItems()).isEmpty()) {
               // getCategory is called again here, so the object updated is whatever the fragment
               // holds at this moment.
               CategoryRepository.INSTANCE.updateCategory(fragment.getCategory(), null);
            }
            return;
         }
      }
   }
}
