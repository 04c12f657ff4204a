// Stands in for media3-exoplayer-rtsp's RtspMessageUtil (not served here) under the name the
// decompiled app.dispatch.DispatchTask (an R8 merge of library roles) parses RTSP messages with:
// the first-line patterns, method names and ids (1 ANNOUNCE to 12 TEARDOWN, in alphabetical order),
// user info, and the Public, Session and WWW-Authenticate headers.
package rtsp;

import android.net.Uri;
import callbacks.SessionHeader;
import common.ParserException;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Parses and formats RTSP message parts with regular expressions and a method table. Method ids
 * are 1-based positions in METHODS. A Session header gives an id and a timeout in milliseconds:
 * seconds times 1000, or 60000 when no timeout is given. A WWW-Authenticate scheme gives Basic (1,
 * without nonce or opaque) or Digest (2), and any other scheme throws.
 */
public final class RtspMessageUtil {
    public static final Pattern REQUEST_LINE_PATTERN = Pattern.compile("([A-Z_]+) (.*) RTSP/1\\.0");
    public static final Pattern STATUS_LINE_PATTERN = Pattern.compile("RTSP/1\\.0 (\\d+) (.+)");
    public static final String CRLF = "\r\n";

    private static final String[] METHODS = {
        "ANNOUNCE", "DESCRIBE", "GET_PARAMETER", "OPTIONS", "PAUSE", "PLAY", "PLAY_NOTIFY",
        "RECORD", "REDIRECT", "SETUP", "SET_PARAMETER", "TEARDOWN"
    };
    private static final Pattern SESSION_PATTERN = Pattern.compile("([\\w$\\-_.+]+)(?:;\\s?timeout=(\\d+))?");
    private static final Pattern PARAMETER_PATTERN = Pattern.compile("(\\w+)=\"([^\"]*)\"");

    private RtspMessageUtil() {
    }

    public static String toMethodString(int method) {
        if (method < 1 || method > METHODS.length) {
            throw new IllegalStateException();
        }
        return METHODS[method - 1];
    }

    public static int parseMethodString(String method) {
        for (int i = 0; i < METHODS.length; i++) {
            if (METHODS[i].equals(method)) {
                return i + 1;
            }
        }
        throw new IllegalArgumentException();
    }

    public static Uri removeUserInfo(Uri uri) {
        String authority = uri.getEncodedAuthority();
        if (uri.getUserInfo() == null || authority == null) {
            return uri;
        }
        return uri.buildUpon().encodedAuthority(authority.substring(authority.indexOf('@') + 1)).build();
    }

    public static RtspCredentials parseUserInfo(Uri uri) {
        String userInfo = uri.getUserInfo();
        if (userInfo == null || !userInfo.contains(":")) {
            return null;
        }
        int colon = userInfo.indexOf(':');
        return new RtspCredentials(userInfo.substring(0, colon), userInfo.substring(colon + 1));
    }

    public static List parsePublicHeader(String header) {
        List methods = new ArrayList();
        if (header == null) {
            return methods;
        }
        for (String name : header.split(",\\s?")) {
            methods.add(parseMethodString(name.trim()));
        }
        return methods;
    }

    public static SessionHeader parseSessionHeader(String header) throws ParserException {
        Matcher matcher = SESSION_PATTERN.matcher(header);
        if (!matcher.matches()) {
            throw ParserException.createMalformed(header, null);
        }
        String timeout = matcher.group(2);
        return new SessionHeader(matcher.group(1), timeout == null ? 60_000L : Long.parseLong(timeout) * 1000L);
    }

    public static RtspAuthInfo parseWwwAuthenticateHeader(String header) throws ParserException {
        String trimmed = header.trim();
        int space = trimmed.indexOf(' ');
        String scheme = space < 0 ? trimmed : trimmed.substring(0, space);
        String realm = "";
        String nonce = "";
        String opaque = "";
        Matcher matcher = PARAMETER_PATTERN.matcher(trimmed);
        while (matcher.find()) {
            String value = matcher.group(2);
            switch (matcher.group(1)) {
                case "realm":
                    realm = value;
                    break;
                case "nonce":
                    nonce = value;
                    break;
                case "opaque":
                    opaque = value;
                    break;
                default:
                    break;
            }
        }
        if (scheme.equalsIgnoreCase("Basic")) {
            return new RtspAuthInfo(1, realm, "", "");
        }
        if (scheme.equalsIgnoreCase("Digest")) {
            return new RtspAuthInfo(2, realm, nonce, opaque);
        }
        throw ParserException.createMalformed("Invalid WWW-Authenticate header " + header, null);
    }
}
