// Stands in for kotlinx-coroutines' Dispatchers under the minified name the decompiled
// app.install.ui.AboutFragment reads (P7.J_2): a is the Default dispatcher (W7.e_2).
package P7;

import W7.e_2;

public final class J_2 {
    public static final e_2 a = new e_2();

    private J_2() {
    }
}
