// Stands in for Glide's ConnectivityMonitor under the name the decompiled app.core.util.ProjectUtils
// imports: it is the served interface (start, stop and destroy with the request manager's lifecycle).
package manager;

public interface ConnectivityMonitor extends com.bumptech.glide.manager.ConnectivityMonitor {
}
