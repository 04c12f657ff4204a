package app.backup;

/** Whether the device has a network connection that reaches the internet. */
public enum ConnectivityState {
    AVAILABLE,
    UNAVAILABLE
}
