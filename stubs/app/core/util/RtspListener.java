// Stands in for a part of fetch2 (the download library, not served) that R8 inlined into
// app.factory.ObjectFactory kind 21 (the InstallAppsActivity download client).
// Here: the coordinator that knows which downloads are running, so one download never runs twice
// at once. kind is the role number the merged class was created with (29).
package app.core.util;

import java.util.HashSet;
import java.util.Set;

public class RtspListener {
    public final int kind;
    private final Set<Integer> running = new HashSet<>();

    public RtspListener(int kind) {
        this.kind = kind;
    }

    /** Marks the download as running; false when it already was. */
    public synchronized boolean begin(int id) {
        return running.add(id);
    }

    public synchronized void end(int id) {
        running.remove(id);
    }
}
