// Stands in for media3-exoplayer's ExoPlaybackException (final, its constructors private, in the
// served media3) under the name the decompiled app.dispatch.DispatchTask (an R8 merge of library
// roles) catches from a message's target.
package exoplayer;

public final class ExoPlaybackException extends Exception {
    public ExoPlaybackException(Throwable cause) {
        super(cause);
    }
}
