// Stands in for Glide's ByteArrayLoader.Converter (package-private roles of the served Glide 4.16.0 are not reachable by that name),
// under the name the decompiled app.core.util.{ProjectUtils,StreamLoaderFactory} (R8 merges of library roles) implement.
package loader;

public interface ByteArrayConverter {
    Object convert(byte[] bytes);

    Class getDataClass();
}
