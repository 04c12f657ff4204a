/*
 * Flow collector that hands each emitted number, as an int, to MainTitleView.updateBatteryLevel,
 * behaving like TitleFlowCollector. Its equality and hash are those of a function reference to
 * updateBatteryLevel bound to the held view.
 */
package app.home.task;

import com.zaldatra.projengmenu.ui.home.view.MainTitleView;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.Unit;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.FunctionReference;
import runtime.Intrinsics;

public final class TitleIntFlowCollector implements FlowCollector, FunctionAdapter {

    public final MainTitleView view;

    public TitleIntFlowCollector(MainTitleView view) {
        this.view = view;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof FlowCollector) || !(obj instanceof FunctionAdapter)) {
            return false;
        }
        // Equality is checked through the other object's delegate, so this collector and a
        // TitleFlowCollector for the same view compare equal.
        return Intrinsics.areEqual(this.getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate());
    }

    @Override
    public final FunctionReference getFunctionDelegate() {
        return new kotlin.jvm.internal.FunctionReferenceImpl(2, this.view, MainTitleView.class, "updateBatteryLevel", "updateBatteryLevel(I)V", 0);
    }

    @Override
    public final Object emit(Object obj, final Continuation continuation) {
        // The value is narrowed with intValue, so 3.7 would arrive as 3; emit never suspends.
        int intValue = ((Number) obj).intValue();
        MainTitleView.updateBatteryLevel(this.view, intValue);
        return Unit.INSTANCE;
    }

    @Override
    public final int hashCode() {
        return this.getFunctionDelegate().hashCode();
    }
}
