// Stands in for Glide's RequestManager under its minified name, as the decompiled
// app.core.util.ProjectUtils builds it from the Glide instance, the lifecycle and tree-node roles that R8
// merged into app.core.util.MediaUtilsAdapter and AppHelper, and the context; it holds them.
package com.bumptech.glide;

import android.content.Context;
import app.core.util.AppHelper;
import app.core.util.MediaUtilsAdapter;

public class o_2 {
    public final b_2 glide;
    public final MediaUtilsAdapter lifecycle;
    public final AppHelper treeNode;
    public final Context context;

    public o_2(b_2 glide, MediaUtilsAdapter lifecycle, AppHelper treeNode, Context context) {
        this.glide = glide;
        this.lifecycle = lifecycle;
        this.treeNode = treeNode;
        this.context = context;
    }
}
