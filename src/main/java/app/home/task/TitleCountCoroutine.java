/*
 * Coroutine block that shows MainTitleView's last level in its label, hiding the label when the
 * level is 0 and the auto-hide preference is on.
 */
package app.home.task;

import app.home.AppPreferences;

import com.google.android.gms.internal.measurement.ResultSupport;
import com.zaldatra.projengmenu.ui.home.view.MainTitleView;

import continuations.Function;

import coroutines.Scope;

import functions.BinaryFunction;

import kotlinbase.Unit;

import lambdas.SuspendBlock;

public final class TitleCountCoroutine extends SuspendBlock implements BinaryFunction {
    public final MainTitleView view;

    public TitleCountCoroutine(MainTitleView view, Function continuation) {
        super(2, continuation);
        this.view = view;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invoke builds a fresh instance through create and runs its body at once with Unit,
        // so no state carries over between calls.
        final TitleCountCoroutine titleCountCoroutine = (TitleCountCoroutine) create((Scope) obj, (Function) obj2);
        Unit unit = Unit.INSTANCE;
        titleCountCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Function create(Object obj, Function continuation) {
        return new TitleCountCoroutine(this.view, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // throwOnFailure rethrows if result carries a failure instead of a value.
        ResultSupport.throwOnFailure(result);
        MainTitleView view = this.view;
        // 8 and 0 are View.GONE and View.VISIBLE. Level 0 with auto-hide on gives GONE and the
        // text "0", while level 3 gives VISIBLE and "3".
        view.labelView.setVisibility(view.lastLevel == 0 && ((Boolean) AppPreferences.autohideNotification.getValue()).booleanValue() ? 8 : 0);
        String valueOf = String.valueOf(view.lastLevel);
        view.labelView.setText(valueOf);
        return Unit.INSTANCE;
    }
}
