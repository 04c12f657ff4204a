// Stands in for an unidentified minified library type: a task of the graph that the decompiled
// androidx.leanback.widget.V promotes (state 1: ready), with its incoming edges and dependents; onReady()
// runs the task's action.
package graph;

import java.util.ArrayList;

public class Task {
    public int state;
    public ArrayList<Edge> edges;
    public ArrayList<Edge> dependents;
    public boolean sequential;
    public boolean allowMultiple;
    public int pending;
    private final Runnable action;

    public Task(Runnable action) {
        this.action = action;
    }

    public void onReady() {
        action.run();
    }

    public void addIncoming(Edge edge) {
        if (edges == null) edges = new ArrayList<>();
        edges.add(edge);
    }

    public void addOutgoing(Edge edge) {
        if (dependents == null) dependents = new ArrayList<>();
        dependents.add(edge);
    }
}
