// Stands in for an unidentified minified library type: an edge of the task graph that the decompiled
// androidx.leanback.widget.V walks; state 1 once fired.
package graph;

import event.Event;
import flow.Condition;

public final class Edge {
    public final Task from;
    public final Task to;
    public final Condition condition;
    public final Event event;
    public int state;

    public Edge(Task from, Task to) {
        this(from, to, null, null);
    }

    public Edge(Task from, Task to, Condition condition) {
        this(from, to, condition, null);
    }

    public Edge(Task from, Task to, Event event) {
        this(from, to, null, event);
    }

    private Edge(Task from, Task to, Condition condition, Event event) {
        this.from = from;
        this.to = to;
        this.condition = condition;
        this.event = event;
    }
}
