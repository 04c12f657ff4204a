// Stands in for kotlinx.coroutines' CoroutineScope under the name the decompiled
// app.home.task.TitleCountCoroutine casts its receiver to: it is scope.Scope, the library's interface.
package coroutines;

public interface Scope extends scope.Scope {
}
