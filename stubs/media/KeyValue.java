// Stands in for media3's Timeline under the name the decompiled app.request.LoadRequestKey (a copy of
// media3's AnalyticsListener.EventTime) holds it by: it is the served androidx.media3.common.Timeline.
package media;

public abstract class KeyValue extends androidx.media3.common.Timeline {
}
