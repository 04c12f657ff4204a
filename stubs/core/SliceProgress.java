// Stands in for fetch2's DownloadBlockInfo (not served here) under the name the decompiled
// app.dispatch.DispatchTask (an R8 merge of library roles) reports a slice's progress with.
package core;

public final class SliceProgress {
    // The download and the slice's position in it.
    public int downloadId;
    public int position;
    // The slice's range and the bytes of it written so far.
    public long downloaded;
    public long startBytes;
    public long endBytes;
}
