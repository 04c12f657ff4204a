// Stands in for an unidentified minified library interface that R8 merged into
// app.core.util.MediaUtilsAdapter: maps an int code to a Priority.
package priority;

public interface PriorityResolver {
    Priority resolvePriority(int i);
}
