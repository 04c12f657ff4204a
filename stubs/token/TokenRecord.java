// Stands in for Firebase Installations' InstallationTokenResult (not served by any registry reachable
// here), under the name the decompiled androidx.leanback.widget.V builds (expiration, creation, token).
package token;

public final class TokenRecord {
    public final long tokenExpirationTimestamp;
    public final long tokenCreationTimestamp;
    public final String token;

    public TokenRecord(long tokenExpirationTimestamp, long tokenCreationTimestamp, String token) {
        this.tokenExpirationTimestamp = tokenExpirationTimestamp;
        this.tokenCreationTimestamp = tokenCreationTimestamp;
        this.token = token;
    }
}
