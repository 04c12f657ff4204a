// Stands in for lifecycle's HasDefaultViewModelProviderFactory under its minified name, as the decompiled
// app.core.util.ProjectUtils reads it: h() is the owner's default creation extras.
package androidx.lifecycle;

import viewmodel.ViewModelExtras;

public interface o_2 {
    ViewModelExtras h();
}
