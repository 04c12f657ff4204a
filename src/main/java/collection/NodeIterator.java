/*
 * Walks a bounded range of nodes from nextNode to tail, leaving the direction to subclasses
 * through getNext and getPrevious. As a RemovalObserver, it moves its bounds off a node that is
 * being unlinked so it never steps onto a detached node.
 */
package collection;

import java.util.Iterator;

public abstract class NodeIterator extends RemovalObserver implements Iterator {
    public Node nextNode;
    public Node tail;

    public NodeIterator(Node head, Node tail) {
        this.tail = tail;
        this.nextNode = head;
    }

    // Keeps the iteration valid when a node is unlinked while iterating
    @Override
    public final void onNodeRemoved(Node node) {
        if (tail == node && node == nextNode) {
            nextNode = null;
            tail = null;
        }
        // With nodes A, B, C, removing C while tail is C and nextNode is B moves tail to B, so
        // next then returns B and ends the walk.
        if (tail == node)
            tail = getPrevious(tail);
        if (nextNode == node)
            nextNode = nextNode != tail && tail != null ? getNext(nextNode) : null;

    }

    public abstract Node getPrevious(Node node);

    public abstract Node getNext(Node node);

    @Override
    public final boolean hasNext() {
        return nextNode != null;
    }

    @Override
    public final Object next() {
        Node node = nextNode;
        nextNode = nextNode != tail && tail != null ? getNext(nextNode) : null;
        return node;
    }
}
