/*
 * Keeps a doubly linked list of keyed nodes and registers every iterator it hands out, so that
 * remove can notify them before unlinking a node. equals, hashCode and toString all walk the list
 * through iterator(), so their iterators are registered too. Holding iterators as WeakHashMap keys
 * lets the map drop those that nothing references any more.
 */
package collection;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public class NodeList implements Iterable {
    public Node head;
    public Node tail;
    public final WeakHashMap iterators = new WeakHashMap();
    public int size = 0;

    public Node findNode(Object object) {
        // Linear scan from head; with duplicate keys the first match wins, and null means no match
        // was found.
        for (Node node = head; node != null; node = node.next)
            if (node.key.equals(object))
                return node;
        return null;
    }

    public Object remove(Object object) {
        Node node = findNode(object);
        if (node == null)
            return null;
        --size;
        // Observers are told before the links change, because NodeIterator reads the removed
        // node's next and previous links to move its own bounds.
        if (!iterators.isEmpty())
            for (RemovalObserver observer : (Set<RemovalObserver>) iterators.keySet())
                observer.onNodeRemoved(node);
        Node previous = node.previous;
        if (previous != null)
            previous.next = node.next;
        else
            head = node.next;
        Node next = node.next;
        if (next != null)
            next.previous = previous;
        else
            tail = previous;
        // Clearing the removed node's links keeps it from pointing back into the list. A null
        // return means either the key was absent or the node held a null value.
        node.next = null;
        node.previous = null;
        return node.value;
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this)
            return true;
        if (!(object instanceof NodeList))
            return false;
        NodeList other = (NodeList) object;
        if (size != other.size)
            return false;
        Iterator iterator = iterator();
        Iterator otherIterator = other.iterator();
        for (; ((NodeIterator) iterator).hasNext() &&
                ((NodeIterator) otherIterator).hasNext(); ) {
            Map.Entry entry = (Map.Entry) ((NodeIterator) iterator).next();
            Object otherEntry = ((NodeIterator) otherIterator).next();
            if (entry == null && otherEntry != null)
                return false;
            if (entry != null && !entry.equals(otherEntry))
                return false;
        }
        // Lists of equal size are compared entry by entry in order, so the same entries in a
        // different order are not equal.
        return !((NodeIterator) iterator).hasNext() && !((NodeIterator) otherIterator).hasNext();
    }

    @Override
    public final int hashCode() {
        int n = 0;
        for (Iterator iterator = iterator(); ((NodeIterator) iterator).hasNext(); ) {
            Map.Entry entry = (Map.Entry) ((NodeIterator) iterator).next();
            // A plain sum does not depend on order, which stays consistent with equals: lists that
            // compare equal hold the same entries and so give the same sum.
            n += entry.hashCode();
        }
        return n;
    }

    @Override
    public final Iterator iterator() {
        AscendingNodeIterator ascendingNodeIterator = new AscendingNodeIterator(head, tail);
        iterators.put(ascendingNodeIterator, Boolean.FALSE);
        return ascendingNodeIterator;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("[");
        for (Iterator iterator = iterator(); ((NodeIterator) iterator).hasNext(); ) {
            Map.Entry entry = (Map.Entry) ((NodeIterator) iterator).next();
            stringBuilder.append(entry.toString());
            if (((NodeIterator) iterator).hasNext())
                stringBuilder.append(", ");
        }
        return stringBuilder.append("]").toString();
    }
}
