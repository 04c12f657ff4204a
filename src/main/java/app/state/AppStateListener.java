/*
 * Callback contract for components that react to a new app state.
 */
package app.state;

import app.config.Constants;

public interface AppStateListener {
    void onUpdateAppState(Constants appState);
}
