package media;

import model.RefreshReason;

import java.util.Objects;

/**
 * A TV program card was focused (code 8): its title, program type, poster url and poster aspect
 * ratio (-1 when unknown), for providers that show the focused program's poster.
 */
public final class RemoteSource implements RefreshReason {
    public static final int CODE = 8;

    public final int code;
    public final String title;
    public final int programType;
    public final String url;
    public final int aspectRatio;

    /** {@code code} is the event bit the card sends (8). */
    public RemoteSource(int code, String title, int programType, String url, int aspectRatio) {
        this.code = code;
        this.title = title;
        this.programType = programType;
        this.url = url;
        this.aspectRatio = aspectRatio;
    }

    public RemoteSource(String title, int programType, String url, int aspectRatio) {
        this(CODE, title, programType, url, aspectRatio);
    }

    @Override
    public int getCode() {
        return code;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RemoteSource)) return false;
        RemoteSource that = (RemoteSource) other;
        return code == that.code && programType == that.programType && aspectRatio == that.aspectRatio
                && Objects.equals(title, that.title) && Objects.equals(url, that.url);
    }

    @Override
    public int hashCode() {
        return Objects.hash(code, title, programType, url, aspectRatio);
    }

    @Override
    public String toString() {
        return "RemoteSource(title=" + title + ", programType=" + programType + ", url=" + url
                + ", aspectRatio=" + aspectRatio + ')';
    }
}
