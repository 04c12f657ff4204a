// Stands in for fetch2's InterruptMonitor (not served here),
// under the name the decompiled app.core.util.ProjectUtils (an R8 merge of library roles) implements.
package fetch;

public interface InterruptMonitor {
    boolean isInterrupted();
}
