// Stands in for an unidentified minified library type: the priority that
// app.core.util.MediaUtilsAdapter.resolvePriority (a PriorityResolver role) returns.
package priority;

public interface Priority {
}
