// Stands in for a library class that R8 merged into app.factory.SwitchAnimatorListener (kind 5):
// the object whose animation start and end are reported to its StateListeners.
package layout;

import anim.StateListener;

import java.util.ArrayList;
import java.util.List;

public class LayoutState {
    public final List<StateListener> listeners = new ArrayList<>();
}
