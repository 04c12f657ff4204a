/*
 * Immutable record of a token string, its enabled flag and the timestamp stored with it.
 */
package app.core.util;

public final class StampedToken {
    public final long timestamp;
    public final boolean enabled;
    public final String token;

    public StampedToken(long timestamp, String token, boolean enabled) {
        this.token = token;
        this.enabled = enabled;
        this.timestamp = timestamp;
    }
}
