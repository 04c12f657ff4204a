// Stands in for a part of fetch2 (the download library, not served) that R8 inlined into
// app.factory.ObjectFactory kind 21 (the InstallAppsActivity download client).
// Here: the parts shared by every client of one name, kept in fetching.FetchRegistry.
package fetching;

import android.os.Handler;

import app.core.util.RtspListener;
import app.ui2.Dispatcher;
import connection.ConnectionHandle;
import fetchcore.FetchLauncher;
import fetchutil.FetchInstance;
import repositories.SubtitleRepository;

public class FetchEntry {
    public final FetchInstance instance;
    public final FetchLauncher launcher;
    public final Dispatcher dispatcher;
    public final SubtitleRepository subtitles;
    public final Handler handler;
    public final RtspListener listener;
    public final FetchQueue queue;
    public final ConnectionHandle connection;

    public FetchEntry(FetchInstance instance, FetchLauncher launcher, Dispatcher dispatcher, SubtitleRepository subtitles,
            Handler handler, RtspListener listener, FetchQueue queue, ConnectionHandle connection) {
        this.instance = instance;
        this.launcher = launcher;
        this.dispatcher = dispatcher;
        this.subtitles = subtitles;
        this.handler = handler;
        this.listener = listener;
        this.queue = queue;
        this.connection = connection;
    }
}
