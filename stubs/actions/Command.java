// Stands in for a library command object under the name the decompiled app.dispatch.DispatchTask
// (an R8 merge of library roles) hands to its handler (kind 16); the handler reads it.
package actions;

public interface Command {
}
