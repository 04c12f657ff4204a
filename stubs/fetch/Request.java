// Stands in for fetch2's Request (not served here) under the name the decompiled
// app.dispatch.DispatchTask (an R8 merge of library roles) builds from a download: its URL, file
// and settings.
package fetch;

import core.Extras;
import java.util.HashMap;
import java.util.Map;

public class Request {
    public final String url;
    public final String file;
    public final Map headers = new HashMap();
    public int groupId;
    public DownloadPriority priority = DownloadPriority.NORMAL;
    public NetworkType networkType = NetworkType.ALL;
    public EnqueueAction enqueueAction = EnqueueAction.UPDATE_ACCORDINGLY;
    public long identifier;
    public boolean downloadOnEnqueue = true;
    public Extras extras = new Extras(new HashMap());
    public int autoRetryMaxAttempts;

    public Request(String url, String file) {
        this.url = url;
        this.file = file;
    }
}
