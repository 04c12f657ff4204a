// Stands in for a library type that R8 merged into app.request.SwitchHandler and that could not be
// identified from the merged code (no registry name matches what it touches). It holds only the
// members that code reads; the app itself never reaches these roles of SwitchHandler.
// Here: the list of groups that tracks.GroupSource and wrappers.PreferencesWrapper hold.
package tracks;

import java.util.ArrayList;
import java.util.List;

public class GroupList {
    public final List items = new ArrayList();
}
