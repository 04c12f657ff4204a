// Stands in for a library animator that R8 merged into app.factory.SwitchAnimatorListener
// (kind 4): on each repeat the listener moves `index` to the next frame of `sequence` and marks the
// animator dirty. Material's indeterminate progress animators do this with package-private classes.
package anim;

public class FrameAnimator {
    public final FrameSequence sequence;
    public int index;
    public boolean dirty;

    public FrameAnimator(FrameSequence sequence) {
        this.sequence = sequence;
    }
}
