// Stands in for fetch2's FileSlice (not served here) under the name the decompiled
// app.dispatch.DispatchTask (an R8 merge of library roles) downloads (kind 22): one byte range of a
// download and how much of it is done.
package core;

public final class DownloadSlice {
    public int downloadId;
    public int position;
    public long startBytes;
    public long endBytes;
    public long downloaded;

    @Override
    public String toString() {
        return "FileSlice(id=" + downloadId + ", position=" + position + ", startBytes=" + startBytes
                + ", endBytes=" + endBytes + ", downloaded=" + downloaded + ")";
    }
}
