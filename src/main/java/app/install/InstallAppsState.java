package app.install;

/**
 * The state of the install list that the remote config fills ({@code MainActivity.installPackages}).
 * The list lives in MainActivity and needs no setting up, so there is nothing to initialize.
 */
public final class InstallAppsState {
    private InstallAppsState() {
    }

    /** Called before the config adds entries to the install list. */
    public static void ensureInitialized() {
    }
}
