// Stands in for an unidentified minified library callback told when work completes,
// under the name the decompiled app.core.util.ProjectUtils (an R8 merge of library roles) implements.
package playback;

public interface CompletionCallback {
    void onComplete();
}
