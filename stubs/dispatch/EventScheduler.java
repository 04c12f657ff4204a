// Stands in for datatransport's event scheduler (Firebase datatransport, not served by any registry reachable
// here), under the name the decompiled androidx.leanback.widget.V imports; V only passes it on.
package dispatch;

public interface EventScheduler {
}
