// Stands in for a library type that R8 merged into app.ui.colors.ClickDispatcher (its default kind)
// and that could not be identified from the merged code (no registry name matches what it touches).
// It holds only the members that code reads; the app itself never reaches that kind (its only
// ClickDispatcher is kind 0, the colour swatch).
// Here: a view that stands for an action with a numeric code.
package m4;

public class ActionView {
    public final int actionCode;

    public ActionView(int actionCode) {
        this.actionCode = actionCode;
    }
}
