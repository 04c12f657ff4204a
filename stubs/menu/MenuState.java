// Stands in for an unidentified minified library type: the menu state a menu callback of the decompiled
// app.core.util.StreamLoaderFactory is told of.
package menu;

public final class MenuState {
}
