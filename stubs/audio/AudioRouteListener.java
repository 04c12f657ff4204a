// Stands in for media3's audio-capabilities receiver as the default audio sink tells it the routed device,
// under the name the decompiled app.support.SupportUtils imports (audio.AudioRouteListener).
package audio;

import android.media.AudioDeviceInfo;

public interface AudioRouteListener {
    /** Called with the device audio is now routed to, or null when no device is preferred. */
    void onDeviceChanged(AudioDeviceInfo device);
}
