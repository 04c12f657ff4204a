// Stands in for media3's ListenerSet.Event under its minified name (F0.k_2): an event that a is
// invoked with for each listener. app.subtitle.CueSubmitter is one, adding a period's totals to
// playback stats (K0.h_2).
package F0;

public interface k_2 {
    void a(Object listener);
}
