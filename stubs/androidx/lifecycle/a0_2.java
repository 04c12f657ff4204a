// Stands in for lifecycle's ViewModelProvider.Factory under its minified name, as the decompiled
// app.core.util.ProjectUtils passes it on: it is the served interface.
package androidx.lifecycle;

public interface a0_2 extends ViewModelProvider.Factory {
}
