// Stands in for media3-exoplayer-rtsp's RtspAuthenticationInfo (not served here): a parsed
// WWW-Authenticate challenge, whose mechanism the decompiled app.dispatch.DispatchTask (an R8 merge
// of library roles) reads (1 Basic, 2 Digest).
package rtsp;

import android.net.Uri;
import android.util.Base64;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class RtspAuthInfo {
    public final int mechanism;
    public final String realm;
    public final String nonce;
    public final String opaque;

    public RtspAuthInfo(int mechanism, String realm, String nonce, String opaque) {
        this.mechanism = mechanism;
        this.realm = realm;
        this.nonce = nonce;
        this.opaque = opaque;
    }

    // The Authorization header value for a request: Basic sends "user:password" in Base64, Digest
    // the MD5 response of RFC 2069 (HA1 = user:realm:password, HA2 = method:uri).
    public String authorization(RtspCredentials credentials, Uri uri, String method) {
        if (mechanism == 1) {
            String pair = credentials.username + ":" + credentials.password;
            return "Basic " + Base64.encodeToString(pair.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
        }
        String ha1 = md5(credentials.username + ":" + realm + ":" + credentials.password);
        String ha2 = md5(method + ":" + uri);
        String response = md5(ha1 + ":" + nonce + ":" + ha2);
        String value = "Digest username=\"" + credentials.username + "\", realm=\"" + realm
                + "\", nonce=\"" + nonce + "\", uri=\"" + uri + "\", response=\"" + response + "\"";
        return opaque.isEmpty() ? value : value + ", opaque=\"" + opaque + "\"";
    }

    private static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
