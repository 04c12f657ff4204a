// Stands in for a library command handler under the name the decompiled app.dispatch.DispatchTask
// (an R8 merge of library roles) calls (kind 16).
package commands;

import actions.Command;

public interface CommandHandler {
    void handle(Command command);
}
