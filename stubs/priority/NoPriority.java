// Stands in for an unidentified minified library type: the "no priority" value that
// app.core.util.MediaUtilsAdapter.resolvePriority returns for every input.
package priority;

public enum NoPriority implements Priority {
    NONE
}
