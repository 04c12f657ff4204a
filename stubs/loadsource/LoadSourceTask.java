// Stands in for an unidentified minified library type: the load task that the decompiled
// app.core.util.ProjectUtils makes from a spec and its context; it holds them.
package loadsource;

import upstream.LoadableTask;

public final class LoadSourceTask implements LoadableTask {
    public final LoadSourceSpec spec;
    public final LoadSourceContext context;

    public LoadSourceTask(LoadSourceSpec spec, LoadSourceContext context) {
        this.spec = spec;
        this.context = context;
    }
}
