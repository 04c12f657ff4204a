package sources;

/**
 * A provider that animates the background itself (the gradient): it changes what is shown
 * without a new item being loaded.
 */
public interface AnimatedProvider {
}
