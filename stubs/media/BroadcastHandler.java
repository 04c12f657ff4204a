// Stand-in for a decompiled library broadcast handler, the target of ClockReceiver's library role (kind 3).
package media;

public class BroadcastHandler {
    public static void onBroadcast(BroadcastHandler handler) {
    }
}
