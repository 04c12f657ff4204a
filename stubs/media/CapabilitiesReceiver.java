// Stand-in for media3's decompiled audio-capabilities receiver, the target of ClockReceiver's library
// role (kind 1).
package media;

public class CapabilitiesReceiver {
    public Object attributes;
    public Object device;

    public void onCapabilitiesChanged(Capabilities capabilities) {
    }
}
