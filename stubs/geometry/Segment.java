// Stands in for media3's projection sub-mesh under the name the decompiled app.support.SupportUtils imports
// (geometry.Segment): its texture id, vertex positions (x, y, z each), texture coordinates (u, v each) and
// draw mode.
package geometry;

public class Segment {
    public final int textureId;
    public final float[] vertices;
    public final float[] textureCoords;
    public final int mode;

    public Segment(int textureId, float[] vertices, float[] textureCoords, int mode) {
        this.textureId = textureId;
        this.vertices = vertices;
        this.textureCoords = textureCoords;
        this.mode = mode;
    }
}
