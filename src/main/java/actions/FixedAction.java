package actions;

/**
 * Marks an action whose card the user may not edit (custom title, icon, category moves):
 * {@link Action#canBeEdited()} answers false for it.
 */
public interface FixedAction {
}
