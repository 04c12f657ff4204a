package app.actions;

import companions.CompanionProvider;

/**
 * Base of the companions of the built-in screens (GuidedActionItem and the input-source
 * companions). By default an action is available, is a screen of this launcher and hides with the
 * other built-in actions.
 */
public abstract class GuidedActionBase implements CompanionProvider {
    /** The role the subclass plays when it serves several (0 when it has one). */
    public final int kind;

    public GuidedActionBase(int kind) {
        this.kind = kind;
    }

    @Override
    public abstract Class getActivityClass();

    @Override
    public boolean isAvailable() {
        return true;
    }

    @Override
    public boolean isShortcutAction() {
        return false;
    }

    /** Shortcuts into other apps have no shared element on the other side. */
    @Override
    public boolean isRestricted() {
        return isShortcutAction();
    }

    @Override
    public boolean isAlwaysVisible() {
        return false;
    }
}
