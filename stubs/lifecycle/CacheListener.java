// Stands in for an unidentified minified library interface that R8 merged into
// app.core.util.MediaUtilsAdapter. The merged class's passThrough is its only member.
package lifecycle;

public interface CacheListener {
    long passThrough(long i);
}
