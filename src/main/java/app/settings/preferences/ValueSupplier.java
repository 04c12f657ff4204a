/*
 * Lazily supplied values for a CategoryAppsPreferencesFragment, selected by kind: the category
 * being edited, a preference change listener, or a configured Glide request manager.
 */
package app.settings.preferences;

import actions.CategoryConfig;
import kotlin.collections.CollectionsKt;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.zaldatra.projengmenu.ui.settings.preferenceFragment.CategoryAppsPreferencesFragment;
import com.zaldatra.projengmenu.utils.PTUtils;
import kotlin.jvm.functions.Function0;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.load.resource.bitmap.CenterInside;

public final class ValueSupplier implements Function0 {
   public final int kind;
   public final CategoryAppsPreferencesFragment fragment;

   public ValueSupplier(CategoryAppsPreferencesFragment fragment, int kind) {
      this.kind = kind;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke() {
      switch (kind) {
         case 0: {
            CategoryConfig viewModel = fragment.getViewModel();
            // A null view model is replaced by a new CategoryConfig with no items, so callers
            // always get a non-null category.
            return viewModel == null ? new CategoryConfig(0, 0, false, 1.0F, -1, -1, -1, CollectionsKt.emptyList()) : viewModel;
         }
         case 1:
            // Each call builds a new listener bound to this fragment.
            return new SettingsPreferenceChangeListener(fragment, 1);
         default: {
            // Glide.with(fragment) ties the manager's requests to the fragment's lifecycle.
            RequestManager manager = Glide.with(fragment);
            PTUtils.INSTANCE.getClass();
            // Applies the shared request options plus a centre-inside fit to every request
            // from this manager.
            manager.applyDefaultRequestOptions((RequestOptions) PTUtils.buildRequestOptions().transform(new CenterInside()));
            return manager;
         }
      }
   }
}
