// Stands in for a task R8 placed in leanback's package under this name, as the decompiled
// app.fragment.FragmentOwner runs it once its saved-state controller is attached: the served Runnable.
package androidx.leanback.app;

public interface b_2 extends Runnable {
}
