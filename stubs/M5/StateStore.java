// Stands in for a library type that R8 merged into app.ui.colors.ValueSupplier and that could not be
// identified (its only trace is the no-argument constructor that ValueSupplier kind 2 calls; no member
// of it is read anywhere). Nothing in the app constructs ValueSupplier(2).
package M5;

/** A fresh, empty state object; each ValueSupplier(2) call makes a new one. */
public final class StateStore {
    public StateStore() {
    }
}
