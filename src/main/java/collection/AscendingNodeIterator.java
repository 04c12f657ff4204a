/*
 * Walks nodes from head to tail through next links, and on removal pulls the tail bound back
 * through previous links.
 */
package collection;

public final class AscendingNodeIterator extends NodeIterator {

    public AscendingNodeIterator(Node head, Node tail) {
        super(head, tail);
    }

    @Override
    public final Node getPrevious(Node node) {
        return node.previous;
    }

    @Override
    public final Node getNext(Node node) {
        return node.next;
    }
}
