// Stands in for androidx.tvprovider.media.tv.WatchNextProgram (artifact androidx.tvprovider:
// tvprovider, which no registry reachable here serves). The app only uses the type so far: a row of
// the TV provider's "watch next" table (android.media.tv.TvContract.WatchNextPrograms).
package androidx.tvprovider.media.tv;

public final class WatchNextProgram {
    private final long id;

    public WatchNextProgram(long id) {
        this.id = id;
    }

    public long getId() {
        return id;
    }
}
