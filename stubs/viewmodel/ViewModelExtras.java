// Stands in for lifecycle's CreationExtras under the name the decompiled app.core.util.ProjectUtils
// imports: it is the served class.
package viewmodel;

import androidx.lifecycle.viewmodel.CreationExtras;

public abstract class ViewModelExtras extends CreationExtras {
}
