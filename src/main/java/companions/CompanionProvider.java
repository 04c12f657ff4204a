package companions;

/**
 * Describes the built-in screen behind a class action (ActionDetails.companion): the activity it
 * opens and when the action is offered.
 */
public interface CompanionProvider {
    /** The activity the action starts. */
    Class getActivityClass();

    /** Whether the action can be used on this device. */
    boolean isAvailable();

    /** Whether the action is a shortcut into another app rather than a screen of this launcher. */
    boolean isShortcutAction();

    /**
     * Whether the action's card must not take part in shared-element transitions (the target
     * is not a screen of this launcher).
     */
    boolean isRestricted();

    /** Whether the action stays visible when the user has hidden the built-in actions. */
    boolean isAlwaysVisible();
}
