// Stands in for Play services' SuccessContinuation (served) in the form R8 left it,
// under the name the decompiled app.core.util.ProjectUtils (an R8 merge of library roles) implements.
package tasks;

public interface ResultContinuation {
    Task toSuccessTask(Object result);
}
