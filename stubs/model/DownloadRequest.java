// Stands in for fetch2's DownloadInfo (not served here) under the name the decompiled
// app.dispatch.DispatchTask (an R8 merge of library roles) reads: a stored download's namespace, id and
// group, with the URL, file and settings of its request (the fetch.Request stand-in).
package model;

import fetch.Request;

public final class DownloadRequest extends Request {
    public String namespace = "";
    public int id;
    public int group;

    public DownloadRequest(String url, String file) {
        super(url, file);
    }

    @Override
    public String toString() {
        return "DownloadRequest(id=" + id + ", namespace=" + namespace + ", url=" + url + ", file=" + file + ")";
    }
}
