package app.backup;

/** Which launchable activities {@link LauncherHelper} lists: TV ones, phone ones, or both. */
public enum LauncherFilter {
    ONLY_TV,
    ONLY_MOBILE,
    EVERYTHING
}
