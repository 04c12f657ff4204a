// Stands in for OkHttp's internal IP-address pattern (VERIFY_AS_IP_ADDRESS, private in the served
// okhttp3.internal.Util) under the name the decompiled app.tls.HostnameMatcher imports: the same pattern.
package app.net;

import kotlin.text.Regex;

public final class HostPatterns {
    public static final Regex ipAddress = new Regex("([0-9a-fA-F]*:[0-9a-fA-F:.]*)|([\\d.]+)");

    private HostPatterns() {
    }
}
