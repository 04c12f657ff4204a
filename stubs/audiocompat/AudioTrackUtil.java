// Stands in for media3's API 23 audio-track helper under the name the decompiled app.support.SupportUtils
// imports (audiocompat.AudioTrackUtil): routes the track to the preferred device (none when null).
package audiocompat;

import android.media.AudioTrack;

import routing.AudioDeviceDescriptor;

public final class AudioTrackUtil {
    private AudioTrackUtil() {
    }

    public static void setPreferredDevice(AudioTrack audioTrack, AudioDeviceDescriptor preferredDevice) {
        audioTrack.setPreferredDevice(preferredDevice == null ? null : preferredDevice.device);
    }
}
