package media;

import model.RefreshReason;

/**
 * The timed refresh (code 1): the update delay elapsed, or a new wallpaper is wanted now.
 * Providers that change with time (program posters) answer only this event.
 */
public interface MediaSource extends RefreshReason {
    int CODE = 1;
}
