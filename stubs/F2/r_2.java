// Stands in for Glide's EngineResource.ResourceListener (package-private in the served Glide 4.16.0)
// under its minified name: told when the last holder of an engine resource releases it.
package F2;

public interface r_2 {
    void onResourceReleased(w_2 key, x_2 resource);
}
