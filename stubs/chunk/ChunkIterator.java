// Stands in for media3's MediaChunkIterator (its EMPTY role),
// under the name the decompiled app.core.util.ProjectUtils (an R8 merge of library roles) implements.
package chunk;

public interface ChunkIterator {
    long getChunkStartTime();

    long getChunkEndTime();

    boolean next();

    void reset();
}
