// Stands in for lifecycle's MutableCreationExtras under its minified name, as the decompiled
// app.fragment.FragmentOwner fills it: a is the map of extras that get(key) reads.
package z0;

import java.util.LinkedHashMap;
import java.util.Map;

import viewmodel.ViewModelExtras;

public class c_2 extends ViewModelExtras {
    public final Map<Object, Object> a = new LinkedHashMap<>();

    /** The R8 argument of the served constructor's default (no initial extras). */
    public c_2(int defaults) {
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> T get(Key<T> key) {
        return (T) a.get(key);
    }
}
