// Stands in for a library callback of a path and a flag under the name the decompiled
// app.dispatch.DispatchTask (an R8 merge of library roles) calls (kind 8).
package prefs;

public interface ValueListener {
    void onValue(String path, boolean flag);
}
