// Stands in for a library type that R8 merged into app.request.SwitchHandler and that could not be
// identified from the merged code (no registry name matches what it touches). It holds only the
// members that code reads; the app itself never reaches these roles of SwitchHandler.
// Here: a source of groups (SwitchHandler kind 26 lists their contents).
package tracks;

public interface GroupSource {
    GroupList getGroups();
}
