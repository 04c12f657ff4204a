// Stands in for an unidentified minified library interface that R8 merged into
// app.core.util.MediaUtilsAdapter: told of one result (onResult).
package results;

public interface ResultListener {
    void onResult(Object o);
}
