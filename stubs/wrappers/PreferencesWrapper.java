// Stands in for a library type that R8 merged into app.request.SwitchHandler and that could not be
// identified from the merged code (no registry name matches what it touches). It holds only the
// members that code reads; the app itself never reaches these roles of SwitchHandler.
// Here: a holder of groups that is refreshed before they are read (SwitchHandler kind 11).
package wrappers;

import tracks.GroupList;

public class PreferencesWrapper {
    public final GroupList groups = new GroupList();

    /** Brings the groups up to date; this stand-in has nothing to update. */
    public void refresh() {
    }
}
