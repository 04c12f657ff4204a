// Stands in for media3's VideoSize (final in the served media3) under the name the decompiled
// app.dispatch.DispatchTask (an R8 merge of library roles) hands to the player's listeners (kind
// 28).
package common;

public final class VideoSize {
    public final int width;
    public final int height;

    public VideoSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
