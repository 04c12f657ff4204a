// Stands in for an unidentified minified library callback told of menu changes,
// under the name the decompiled app.core.util.StreamLoaderFactory (an R8 merge of library roles) implements.
package manager;

import menu.MenuState;

public interface MenuCallback {
    void onMenuChanged(MenuState state);
}
