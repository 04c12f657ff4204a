// Stands in for the media3 listener that the decompiled app.request.FlagUpdater is told to under this
// name (it could not be identified): it holds the last state it was given and whether state 1 was ever
// entered.
package app.request;

public final class GlowMode {
    public int state;
    public boolean enteredStateOne;
}
