// Stands in for an unidentified minified library type: the event that fires a task graph's edges in the
// decompiled androidx.leanback.widget.V (matched by identity).
package event;

public final class Event {
}
