// Stands in for a part of fetch2 (the download library, not served) that R8 inlined into
// app.factory.ObjectFactory kind 21 (the InstallAppsActivity download client).
// Here: the parts one client works with. The shared parts come from fetching.FetchRegistry; the
// connection check and the fetch handler are made for this session.
package session;

import android.os.Handler;

import app.core.util.RtspListener;
import app.ui2.Dispatcher;
import connection.ConnectionHandle;
import fetchcore.FetchLauncher;
import fetching.FetchQueue;
import fetching.FetchStore;
import fetchsetup.FetchContext;
import fetchutil.FetchInstance;
import repositories.SubtitleRepository;

public class FetchSession {
    public final FetchContext context;
    public final FetchInstance instance;
    public final FetchLauncher launcher;
    public final Dispatcher dispatcher;
    public final SubtitleRepository groups;
    public final Handler handler;
    public final RtspListener coordinator;
    public final FetchQueue queue;
    public final ConnectionHandle handle;
    public final FetchStore store;

    public FetchSession(FetchContext context, FetchInstance instance, FetchLauncher launcher, Dispatcher dispatcher,
            SubtitleRepository groups, Handler handler, RtspListener coordinator, FetchQueue queue) {
        this.context = context;
        this.instance = instance;
        this.launcher = launcher;
        this.dispatcher = dispatcher;
        this.groups = groups;
        this.handler = handler;
        this.coordinator = coordinator;
        this.queue = queue;
        this.handle = new ConnectionHandle(context.appContext);
        this.store = new FetchStore(context, launcher, queue, handle, coordinator);
    }
}
