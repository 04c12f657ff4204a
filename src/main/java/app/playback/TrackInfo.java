package app.playback;

import model.RefreshReason;

/**
 * A wallpaper refresh asked for by a media session: what is playing now changed (code 2, the bit
 * between the timed refresh, 1, and a focused card, 4). A playback-state change carries only
 * isPlaying; a metadata change also carries the track's title, artist, album and display icon
 * uri.
 */
public final class TrackInfo implements RefreshReason {
    public static final int CODE = 2;

    private final boolean isPlaying;
    private final String title;
    private final String artist;
    private final String album;
    private final String iconUri;

    public TrackInfo(boolean isPlaying, String title, String artist, String album, String iconUri) {
        this.isPlaying = isPlaying;
        this.title = title;
        this.artist = artist;
        this.album = album;
        this.iconUri = iconUri;
    }

    @Override
    public int getCode() {
        return CODE;
    }

    public boolean isPlaying() {
        return isPlaying;
    }

    public String getTitle() {
        return title;
    }

    public String getArtist() {
        return artist;
    }

    public String getAlbum() {
        return album;
    }

    public String getIconUri() {
        return iconUri;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TrackInfo)) return false;
        TrackInfo that = (TrackInfo) other;
        return isPlaying == that.isPlaying
                && java.util.Objects.equals(title, that.title)
                && java.util.Objects.equals(artist, that.artist)
                && java.util.Objects.equals(album, that.album)
                && java.util.Objects.equals(iconUri, that.iconUri);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(isPlaying, title, artist, album, iconUri);
    }

    @Override
    public String toString() {
        return "TrackInfo(isPlaying=" + isPlaying + ", title=" + title + ", artist=" + artist
                + ", album=" + album + ", iconUri=" + iconUri + ')';
    }
}
