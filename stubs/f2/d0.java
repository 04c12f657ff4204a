// Stands in for an unidentified minified library type (a lifecycle stage that R8 merged callbacks of
// androidx.fragment with, in app.startup.TaskDispatcher kinds 6 to 10) under its minified name (f2.d0).
package f2;

public final class d0 {
    public final int stage;

    public d0(int stage) {
        this.stage = stage;
    }
}
