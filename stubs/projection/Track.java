// Stands in for media3's projection mesh under the name the decompiled app.support.SupportUtils imports
// (projection.Track): the sub-meshes one mesh box describes.
package projection;

import geometry.Segment;

public class Track {
    public final Segment[] segments;

    public Track(Segment[] segments) {
        this.segments = segments;
    }
}
