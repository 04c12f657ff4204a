/*
 * Flow collector that passes each emitted number, as an int, to MainTitleView.updateBatteryLevel
 * for the held view. Equality and hashing go through a function reference to that method, so two
 * collectors bound to the same view compare equal.
 */
package app.home.task;

import com.zaldatra.projengmenu.ui.home.view.MainTitleView;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.Unit;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.FunctionReference;

public final class TitleFlowCollector implements FlowCollector, FunctionAdapter {

    public final MainTitleView view;

    public TitleFlowCollector(MainTitleView view) {
        this.view = view;
    }

    @Override
    public final boolean equals(Object obj) {
        if ((obj instanceof FlowCollector) && (obj instanceof FunctionAdapter)) {
            // A new reference is made on each call. Kotlin function references compare by
            // receiver, owner, name and signature, so fresh instances still match.
            return getFunctionDelegate().equals(((FunctionAdapter) obj).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final FunctionReference getFunctionDelegate() {
        return new kotlin.jvm.internal.FunctionReferenceImpl(2, this.view, MainTitleView.class, "updateBatteryLevel", "updateBatteryLevel(I)V", 0);
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        // emit finishes without suspending; a value that is not a Number throws
        // ClassCastException.
        int intValue = ((Number) obj).intValue();
        MainTitleView.updateBatteryLevel(this.view, intValue);
        return Unit.INSTANCE;
    }

    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }
}
