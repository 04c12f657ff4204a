/*
 * Immutable value holder that pairs a key code and press type with two no-argument callbacks.
 * Equality, hashing and the string form all cover the same four fields, so two instances are equal
 * only when the key code, the press type and both callback objects match.
 */
package app.home;

public final class ButtonEvent {
    public final int keyCode;
    public final KeyPressType pressType;
    public final kotlin.jvm.functions.Function0 consumeEvent;
    public final kotlin.jvm.functions.Function0 action;

    public ButtonEvent(int keyCode, KeyPressType pressType, kotlin.jvm.functions.Function0 consumeEvent, kotlin.jvm.functions.Function0 action) {
        this.keyCode = keyCode;
        this.pressType = pressType;
        this.consumeEvent = consumeEvent;
        this.action = action;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ButtonEvent)) {
            return false;
        }
        ButtonEvent other = (ButtonEvent) obj;
        return this.keyCode == other.keyCode && this.pressType == other.pressType && this.consumeEvent.equals(other.consumeEvent) && this.action.equals(other.action);
    }

    @Override
    public final int hashCode() {
        // The fields are folded in declaration order with multiplier 31: ((keyCode*31 +
        // pressType)*31 + consumeEvent)*31 + action, where each term after keyCode is that field's
        // hash.
        return this.action.hashCode() + ((this.consumeEvent.hashCode() + ((this.pressType.hashCode() + (this.keyCode * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "ButtonEvent(keyCode=" + this.keyCode + ", pressType=" + this.pressType + ", consumeEvent=" + this.consumeEvent + ", action=" + this.action + ')';
    }
}
