// Stands in for the Choreographer frame callback of androidx.dynamicanimation's frame callback provider
// (not served here), under the name the decompiled androidx.leanback.widget.V builds for its kind 7; it
// holds the provider that owns it.
package frame;

public final class FrameHandler {
    public final Object owner;

    public FrameHandler(Object owner) {
        this.owner = owner;
    }
}
