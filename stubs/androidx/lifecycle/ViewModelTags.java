// Hands viewmodel.TagMap (a stand-in) a view model's tag: the served lifecycle 2.6.2 reads a ViewModel's
// tags only inside its own package (ViewModel.getTag).
package androidx.lifecycle;

public final class ViewModelTags {
    private ViewModelTags() {
    }

    public static Object get(ViewModel viewModel, String key) {
        return viewModel.getTag(key);
    }
}
