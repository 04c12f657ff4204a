// Stands in for media3's holder of a preferred audio device under the name the decompiled
// app.support.SupportUtils imports (routing.AudioDeviceDescriptor); kind is the role number of the R8-merged
// class (SupportUtils makes kind 15).
package routing;

import android.media.AudioDeviceInfo;

public class AudioDeviceDescriptor {
    public final int kind;
    public final AudioDeviceInfo device;

    public AudioDeviceDescriptor(int kind, AudioDeviceInfo device) {
        this.kind = kind;
        this.device = device;
    }
}
