// Stands in for the frame list of a library animator that R8 merged into
// app.factory.SwitchAnimatorListener (kind 4; material's indeterminate progress animators cycle
// their indicator colours this way, through package-private classes).
package anim;

public class FrameSequence {
    public final int[] frames;

    public FrameSequence(int[] frames) {
        this.frames = frames;
    }
}
