// Stands in for fetch2's EnqueueAction (the download library, not served here): what to do when a
// download's file already exists. app.core.util.MediaUtilsAdapter.policyFromCode maps codes to it.
package downloads;

public enum ExistingPolicy {
    REPLACE_EXISTING,
    INCREMENT_FILE_NAME,
    DO_NOT_ENQUEUE_IF_EXISTING,
    UPDATE_ACCORDINGLY
}
