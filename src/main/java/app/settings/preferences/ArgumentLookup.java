/*
 * Resolves the item a preferences screen edits: kind 0 reads a category id and returns that
 * category from CategoryRepository, while any other kind reads an action id and returns the
 * matching action or null. Each id comes from the activity's launching intent extra, with the
 * fragment argument of the same key as its default. Action lookup prefers the fragment's view
 * model and falls back to a repository query only when the view model is null.
 */
package app.settings.preferences;

import android.app.Activity;
import android.content.Intent;
import android.os.BaseBundle;

import actions.Action;
import actions.CategoryConfig;
import app.backup.LoadScope;
import app.home.CategoryRepository;
import collections.CollectionUtils2;
import com.zaldatra.projengmenu.ui.settings.preferenceFragment.BasePreferencesFragment;
import kotlin.jvm.functions.Function0;

import java.util.Collections;
import kotlin.collections.CollectionsKt;

public final class ArgumentLookup implements Function0 {
   public final int kind;
   public final BasePreferencesFragment fragment;

   public ArgumentLookup(BasePreferencesFragment fragment, int kind) {
      this.kind = kind;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke() {
      // Stays 0 when the fragment has no activity or the activity has no intent, because the
      // argument value is only used as the extra's default.
      int id = 0;
      BasePreferencesFragment fragment = this.fragment;
      switch (kind) {
         case 0: {
            BaseBundle bundle = fragment.getArguments();
            int argumentId = bundle != null ? bundle.getInt("catId", 0) : 0;
            // the launching intent overrides the fragment argument
            Activity activity = fragment.getActivity();
            if (activity != null) {
               Intent intent = activity.getIntent();
               if (intent != null) {
                  id = intent.getIntExtra("catId", argumentId);
               }
            }
            CategoryRepository repository = CategoryRepository.INSTANCE;
            return CategoryRepository.getCategoryById(id);
         }
         default: {
            BaseBundle bundle = fragment.getArguments();
            int argumentId = bundle != null ? bundle.getInt("actionId", 0) : 0;
            Activity activity = fragment.getActivity();
            if (activity != null) {
               Intent intent = activity.getIntent();
               if (intent != null) {
                  id = intent.getIntExtra("actionId", argumentId);
               }
            }
            CategoryConfig category = fragment.getViewModel();
            Action action = null;
            // With a view model present, the action is searched only within it, so an unknown id
            // yields null rather than a repository query.
            if (category != null) {
               CategoryConfig current = fragment.getViewModel();
               if (current != null) {
                  action = current.getActionById(id);
               }
            } else {
               CategoryRepository repository = CategoryRepository.INSTANCE;
               action = (Action) CollectionUtils2.firstOrNull(
                     CategoryRepository.queryCategories(LoadScope.ALL, null, Collections.singletonList(id)));
            }
            return action;
         }
      }
   }
}
