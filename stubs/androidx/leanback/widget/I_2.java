// Stands in for a leanback type under its minified name (androidx.leanback.widget.I_2) that
// app.ui2.ItemAdapterForwarder also implements; it could not be identified, and the code calls nothing of it.
package androidx.leanback.widget;

public interface I_2 {
}
