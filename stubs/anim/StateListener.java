// Stands in for a library listener that R8 merged into app.factory.SwitchAnimatorListener
// (kind 5): told when a collapse animation starts and when it ends.
package anim;

import layout.LayoutState;

public interface StateListener {
    void onExpanded(LayoutState state);

    void onCollapsed(LayoutState state);
}
