// Stands in for a minified class into which R8 merged two roles of media3-exoplayer-rtsp's RTSP
// client (not served here), under the name the decompiled app.dispatch.DispatchTask (an R8 merge of
// library roles) uses: RtspResponse (number is the status, headers and the body as payload) and
// RtspClient.MessageSender (number is the next CSeq, payload the client; it sends requests, with
// the credentials once the server asked for them).
package messages;

import android.net.Uri;
import collect.LineBuilder;
import collect.StringList;
import holders.Holder;
import rtsp.RtspClient;
import rtsp.RtspHeaders;
import rtsp.RtspMessageUtil;
import rtsp.RtspRequest;

public final class Message {
    public int number;
    public final Object headers;
    public final Object payload;
    public RtspRequest lastRequest;

    public Message(int status, RtspHeaders headers, String body) {
        this.number = status;
        this.headers = headers;
        this.payload = body;
    }

    public Message(RtspClient client) {
        this.headers = null;
        this.payload = client;
    }

    public void sendOptionsRequest(Uri uri, String sessionId) {
        sendRequest(4, uri, sessionId, "");
    }

    public void retransmitLastRequest() {
        RtspRequest last = lastRequest;
        if (last != null) {
            sendRequest(last.method, last.uri, ((RtspClient) payload).sessionId, last.body);
        }
    }

    public void sendRequest(int method, Uri uri, String sessionId, String body) {
        RtspClient client = (RtspClient) payload;
        int cSeq = number++;
        Holder builder = new Holder(client.userAgent, cSeq, sessionId);
        String methodName = RtspMessageUtil.toMethodString(method);
        if (client.authInfo != null && client.credentials != null) {
            builder.add("Authorization", client.authInfo.authorization(client.credentials, uri, methodName));
        }
        RtspHeaders requestHeaders = builder.build();
        RtspRequest request = new RtspRequest(uri, method, requestHeaders, body);
        RtspClient.pendingRequests(client).put(cSeq, request);
        lastRequest = request;
        LineBuilder lines = new LineBuilder();
        lines.add(methodName + " " + uri + " RTSP/1.0");
        for (Object name : requestHeaders.asMultiMap().keys()) {
            StringList values = requestHeaders.asMultiMap().get((String) name);
            for (int i = 0; i < values.size(); i++) {
                lines.add(name + ": " + values.get(i));
            }
        }
        lines.add("");
        lines.add(body);
        client.messageChannel.send(lines.build());
    }
}
