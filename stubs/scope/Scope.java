// Stands in for kotlinx.coroutines' CoroutineScope under the name the decompiled suspend lambdas
// (app.home.CategoryUpdater) cast their receiver to; it is the library's interface.
package scope;

public interface Scope extends kotlinx.coroutines.CoroutineScope {
}
