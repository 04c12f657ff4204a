// Stands in for fetch2's Func callback (not served here) under the name the decompiled
// app.dispatch.DispatchTask (an R8 merge of library roles) calls with a result or an error (kinds
// 23 to 26).
package results;

public interface ResultCallback {
    void call(Object result);
}
