// Stands in for Glide's ConnectivityMonitor.ConnectivityListener under its minified name, as the decompiled
// app.core.util.ProjectUtils passes it to a connectivity monitor: it is the served listener.
package com.bumptech.glide;

import com.bumptech.glide.manager.ConnectivityMonitor;

public interface n_2 extends ConnectivityMonitor.ConnectivityListener {
}
