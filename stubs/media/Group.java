// Stands in for a library type that R8 merged into app.request.SwitchHandler and that could not be
// identified from the merged code (no registry name matches what it touches). It holds only the
// members that code reads; the app itself never reaches these roles of SwitchHandler.
// Here: a group whose content SwitchHandler kind 28 maps it to.
package media;

public class Group {
    public Object content;
}
