// Stands in for Glide's ByteArrayLoader.Converter (package-private roles of the served Glide 4.16.0 are not reachable by that name),
// under the name the decompiled app.core.util.ProjectUtils (an R8 merge of library roles) implements.
package loader;

public interface ByteArrayConverter {
    Object convert(byte[] bytes);

    Class getDataClass();
}
