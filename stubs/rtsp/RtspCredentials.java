// Stands in for media3-exoplayer-rtsp's RtspAuthUserInfo (not served here): the user name and
// password an RTSP URI carries, which the decompiled app.dispatch.DispatchTask (an R8 merge of
// library roles) keeps for an authenticated retry.
package rtsp;

public final class RtspCredentials {
    public final String username;
    public final String password;

    public RtspCredentials(String username, String password) {
        this.username = username;
        this.password = password;
    }
}
