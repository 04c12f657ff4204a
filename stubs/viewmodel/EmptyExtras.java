// Stands in for lifecycle's CreationExtras.Empty under the name the decompiled app.core.util.ProjectUtils
// imports: extras that hold nothing.
package viewmodel;

public final class EmptyExtras extends ViewModelExtras {
    public static final EmptyExtras INSTANCE = new EmptyExtras();

    private EmptyExtras() {
    }

    @Override
    public <T> T get(Key<T> key) {
        return null;
    }
}
