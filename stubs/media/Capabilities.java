// Stand-in for media3's decompiled audio capabilities, read by ClockReceiver's library role (kind 1).
package media;

import android.content.Context;
import android.content.Intent;

import attributes.MediaAttributes;
import devices.DeviceInfo;

public class Capabilities {
    /** The capabilities a broadcast describes; the stand-in has no fields to fill. */
    public static Capabilities fromBroadcast(Context context, Intent intent, MediaAttributes attributes, DeviceInfo device) {
        return new Capabilities();
    }
}
