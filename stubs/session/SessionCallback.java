// Stands in for a library callback of a key and a device list under the name the decompiled
// app.dispatch.DispatchTask (an R8 merge of library roles) calls (kind 11).
package session;

import java.util.List;

public interface SessionCallback {
    void onResult(String key, List devices);
}
