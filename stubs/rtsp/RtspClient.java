// Stands in for media3-exoplayer-rtsp's RtspClient (not served here) under the name the decompiled
// app.dispatch.DispatchTask (an R8 merge of library roles) reads and drives: its state (-1
// uninitialized, 0 init, 1 ready, 2 playing), session, credentials, pending requests by CSeq, and
// the message channel; an error goes to the session listener.
package rtsp;

import android.net.Uri;
import android.util.SparseArray;
import messages.Message;
import playback.PlaybackError;

public final class RtspClient {
    public final SessionListener listener;
    public final String userAgent;
    public final RtspChannel messageChannel;
    public final Message messageSender;
    private final SparseArray pendingRequests = new SparseArray();
    public int state = -1;
    public Uri uri;
    public RtspCredentials credentials;
    public RtspAuthInfo authInfo;
    public boolean receivedAuthRequest;
    public String sessionId;
    public Object supportedMethods;
    public Object sessionDescription;
    public Object playTiming;

    public RtspClient(SessionListener listener, String userAgent, Uri uri, RtspChannel messageChannel) {
        this.listener = listener;
        this.userAgent = userAgent;
        this.uri = RtspMessageUtil.removeUserInfo(uri);
        this.credentials = RtspMessageUtil.parseUserInfo(uri);
        this.messageChannel = messageChannel;
        this.messageSender = new Message(this);
    }

    public static SparseArray pendingRequests(RtspClient client) {
        return client.pendingRequests;
    }

    public static Message sender(RtspClient client) {
        return client.messageSender;
    }

    public static Uri sessionUri(RtspClient client) {
        return client.uri;
    }

    public static void dispatchError(RtspClient client, PlaybackError error) {
        client.listener.onTimelineRequestFailed(error.getMessage(), error);
    }
}
