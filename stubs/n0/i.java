// Stands in for the minified androidx.fragment transition effect that can follow a back gesture (the
// seekable kind that app.fragment.TransitionEffect.isSeekable tests for); fragment 1.6.2 has none.
package n0;

public interface i {
}
