// Stands in for media3's default audio sink under the name the decompiled app.support.SupportUtils imports
// (audio.AudioSink): the device the app prefers for audio, who hears of a change of it, and the track playing.
package audio;

import android.media.AudioTrack;

import routing.AudioDeviceDescriptor;

public class AudioSink {
    public AudioDeviceDescriptor preferredDevice;
    public AudioRouteListener listener;
    public AudioTrack audioTrack;
}
