// Stands in for Glide's Resource under the name the decompiled app.core.util.StreamLoaderFactory reads:
// it is the served interface.
package resource;

public interface ResourceHandle extends com.bumptech.glide.load.engine.Resource {
}
