// Stand-in for a decompiled library status monitor, the target of ClockReceiver's library role (kind 4).
package monitor;

public class StatusMonitor {
    public void update() {
    }
}
