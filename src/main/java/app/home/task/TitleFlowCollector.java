package app.home.task;

import com.zaldatra.projengmenu.ui.home.view.MainTitleView;

import continuations.Function;

import flow.FlowCollector;

import kotlinbase.Unit;

import runtime.FunctionAdapter;
import runtime.FunctionReference;

/**
 * Forwards each emitted number to the title view as its battery level.
 */
public final class TitleFlowCollector implements FlowCollector, FunctionAdapter {

    public final MainTitleView view;

    public TitleFlowCollector(MainTitleView view) {
        this.view = view;
    }

    /**
     * Equality and hash use a delegate built fresh from the view, so they depend on
     * FunctionReference equality.
     */
    @Override
    public final boolean equals(Object obj) {
        if ((obj instanceof FlowCollector) && (obj instanceof FunctionAdapter)) {
            return getFunctionDelegate().equals(((FunctionAdapter) obj).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final FunctionReference getFunctionDelegate() {
        return new FunctionReference(this.view);
    }

    @Override
    public final Object emit(Object obj, Function continuation) {
        // Any Number is accepted, and fractional values are truncated by intValue.
        int intValue = ((Number) obj).intValue();
        MainTitleView.updateBatteryLevel(this.view, intValue);
        return Unit.INSTANCE;
    }

    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }
}
