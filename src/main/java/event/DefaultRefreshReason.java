package event;

import media.MediaSource;

/**
 * The timed refresh, code 1: sent by the rotation timer and whenever a new wallpaper is wanted now
 * (start, a changed source, a finished video).
 */
public final class DefaultRefreshReason implements MediaSource {
    public static final DefaultRefreshReason INSTANCE = new DefaultRefreshReason();

    private DefaultRefreshReason() {
    }

    @Override
    public int getCode() {
        return CODE;
    }

    @Override
    public String toString() {
        return "DefaultRefreshReason";
    }
}
