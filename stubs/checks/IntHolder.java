// Stands in for a boxed int (a library lambda's captured value) under the name the decompiled
// app.dispatch.DispatchTask (an R8 merge of library roles) reads for its view-visibility role (kind
// 0).
package checks;

public final class IntHolder {
    public final int value;

    public IntHolder(int value) {
        this.value = value;
    }
}
