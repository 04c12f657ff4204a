// Stands in for a minified class into which R8 merged library roles (not served here), under the
// name the decompiled app.dispatch.DispatchTask (an R8 merge of library roles) uses:
// media3-exoplayer-rtsp's RtspClient.MessageListener (client is the RTSP client; each reply moves
// the client on: OPTIONS asks for the DESCRIBE, SETUP keeps the session, PLAY and PAUSE set the
// state), the PLAY reply's timing (range and track timings), and androidx.core-splashscreen's
// SplashScreenViewProvider (the one value is the splash view).
package callbacks;

import android.view.View;
import holders.Box;
import rtsp.RtspClient;
import wrappers.Wrapper;

public final class Callbacks {
    public final Object client;
    public final Object second;

    public Callbacks(Object client) {
        this(client, null);
    }

    public Callbacks(Object client, Object second) {
        this.client = client;
        this.second = second;
    }

    public View getView() {
        return (View) client;
    }

    public void onOptions(Box methods) {
        RtspClient rtsp = (RtspClient) client;
        rtsp.supportedMethods = methods.content;
        RtspClient.sender(rtsp).sendRequest(2, RtspClient.sessionUri(rtsp), rtsp.sessionId, "");
    }

    public void onDescribe(Object response) {
        ((RtspClient) client).sessionDescription = response;
    }

    public void onSetup(Wrapper sessionHeader) {
        RtspClient rtsp = (RtspClient) client;
        rtsp.sessionId = ((SessionHeader) sessionHeader.value).sessionId;
        rtsp.state = 1;
    }

    public void onPlay(Callbacks timing) {
        RtspClient rtsp = (RtspClient) client;
        rtsp.playTiming = timing;
        rtsp.state = 2;
    }

    public void onPause() {
        ((RtspClient) client).state = 1;
    }
}
