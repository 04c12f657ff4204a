package wallpaper;

import java.util.List;

/** What gives a provider's wallpaper items: {@code app.home.ItemsLoader} asks it for an event. */
public interface ImageSource {
    /** The items for the event (null on the first load's shortcut); null or empty when there are none. */
    List load(ItemListener event);
}
