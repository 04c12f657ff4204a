package app.config;

/**
 * A home-screen card whose look derives from settings. onCardReset puts the card back in its
 * unselected look: PosterCardView binds its colours again without animation.
 */
public interface AppEntry {
    void onCardReset();
}
