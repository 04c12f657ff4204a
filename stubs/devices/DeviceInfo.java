// Stand-in for a decompiled media3 audio-device holder that ClockReceiver's library role (kind 1) names.
package devices;

public class DeviceInfo {
}
