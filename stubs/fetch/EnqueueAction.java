// Stands in for fetch2's EnqueueAction (not served here) under the name the decompiled
// app.dispatch.DispatchTask (an R8 merge of library roles) copies.
package fetch;

public enum EnqueueAction {
    REPLACE_EXISTING,
    INCREMENT_FILE_NAME,
    DO_NOT_ENQUEUE_IF_EXISTING,
    UPDATE_ACCORDINGLY
}
