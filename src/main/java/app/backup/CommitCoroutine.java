/*
 * Lets a PrefsEditor commit as a coroutine body. f gets a fresh copy through k, bound to the same
 * editor, and runs its o with the unit value. o commits the editor's preferencesEditor and returns
 * unit, so whatever commit yields is dropped and the caller never sees it.
 */
package app.backup;

import com.google.android.gms.internal.measurement.x2_2;

// Commits the pending preference changes inside a coroutine
public final class CommitCoroutine extends q7.i implements x7.p_2 {
    public final PrefsEditor editor;

    public CommitCoroutine(PrefsEditor prefsEditor, o7.c_2 completion) {
        super(2, completion);
        this.editor = prefsEditor;
    }

    @Override
    public final Object f(Object scope, Object completion) {
        CommitCoroutine coroutine = (CommitCoroutine) k((P7.x_2) scope, (o7.c_2) completion);
        k7.x_2 unit = k7.x_2.a;
        coroutine.o(unit);
        return unit;
    }

    @Override
    public final o7.c_2 k(Object obj, o7.c_2 completion) {
        return new CommitCoroutine(this.editor, completion);
    }

    @Override
    public final Object o(Object result) {
        x2_2.r0(result);
        this.editor.preferencesEditor.commit();
        return k7.x_2.a;
    }
}
