// Stands in for an unidentified minified library factory of load tasks,
// under the name the decompiled app.core.util.ProjectUtils (an R8 merge of library roles) implements.
package loadsource;

import upstream.LoadableTask;

public interface LoadSourceTaskFactory {
    LoadableTask create(LoadSourceSpec spec, LoadSourceContext context);

    LoadableTask createDefault();
}
