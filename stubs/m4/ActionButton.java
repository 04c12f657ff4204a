// Stands in for a library type that R8 merged into app.ui.colors.ClickDispatcher (its default kind)
// and that could not be identified from the merged code (no registry name matches what it touches).
// It holds only the members that code reads; the app itself never reaches that kind (its only
// ClickDispatcher is kind 0, the colour swatch).
// Here: the clickable form of ActionView.
package m4;

public class ActionButton extends ActionView {
    public ActionButton(int actionCode) {
        super(actionCode);
    }
}
