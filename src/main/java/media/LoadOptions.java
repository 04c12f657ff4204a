package media;

/**
 * The event a wallpaper load answers (time elapsed, a card focused, ...). {@link #getCode()} is
 * the event's bit; a provider's update mode is the OR of the bits it reacts to.
 */
public interface LoadOptions {
    int getCode();
}
