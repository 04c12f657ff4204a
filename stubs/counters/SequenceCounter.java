// Stands in for a part of fetch2 (the download library, not served) that R8 inlined into
// app.factory.ObjectFactory kind 21 (the InstallAppsActivity download client).
// Here: hands out the ids of new downloads, counting up from its start value.
package counters;

public class SequenceCounter {
    private int next;

    public SequenceCounter(int start) {
        this.next = start;
    }

    public synchronized int next() {
        return next++;
    }
}
