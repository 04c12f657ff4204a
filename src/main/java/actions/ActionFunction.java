/*
 * Single Function1 adapter that lets ActionSource pass its own methods into Kotlin sequence
 * operations, with kind choosing the role. Kind 0 unwraps a raw item, 1 tests it with matches, and
 * 2 builds an action from it. Any other value tests an existing Action by its payload and its
 * visibility.
 */
package actions;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

public final class ActionFunction implements Function1 {
    public final int kind;
    public final ActionSource source;

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(obj, "o");
                return this.source.unwrap(obj);
            case 1:
                return Boolean.valueOf(this.source.matches(obj));
            case 2:
                return this.source.createAction(obj);
            default:
                Action action = (Action) obj;
                Intrinsics.checkNotNullParameter(action, "action");
                Object payload = action.payload;
                return Boolean.valueOf(this.source.matches(payload) && action.isVisible());
        }
    }

    public ActionFunction(ActionSource actionSource, int i) {
        this.kind = i;
        this.source = actionSource;
    }
}
