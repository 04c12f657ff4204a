// Stands in for lifecycle's per-view-model store of closeables under the name the decompiled
// app.support.SupportUtils imports (viewmodel.TagMap). The served lifecycle 2.6.2 keeps them as the view
// model's tags; closeables.get(key) is the tag under that key, read through androidx.lifecycle.ViewModelTags;
// the lock is the view model.
package viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelTags;

public final class TagMap {
    public final Object lock;
    public final Tags closeables;

    public TagMap(ViewModel viewModel) {
        lock = viewModel;
        closeables = new Tags(viewModel);
    }

    public static final class Tags {
        private final ViewModel viewModel;

        Tags(ViewModel viewModel) {
            this.viewModel = viewModel;
        }

        public Object get(String key) {
            return ViewModelTags.get(viewModel, key);
        }
    }
}
