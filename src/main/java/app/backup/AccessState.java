package app.backup;

/** Whether this device grants the launcher root (su) access. */
public enum AccessState {
    UNKNOWN,
    AVAILABLE,
    UNAVAILABLE
}
