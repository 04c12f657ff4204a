// Stands in for Glide's RequestManagerRetriever.RequestManagerFactory,
// under the name the decompiled app.core.util.ProjectUtils (an R8 merge of library roles) implements.
package manager;

import android.content.Context;
import app.core.util.AppHelper;
import app.core.util.MediaUtilsAdapter;

public interface RequestManagerFactory {
    com.bumptech.glide.o_2 createGlideEngine(com.bumptech.glide.b_2 glide, MediaUtilsAdapter lifecycle, AppHelper treeNode, Context context);
}
