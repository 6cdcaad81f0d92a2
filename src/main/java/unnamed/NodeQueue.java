/*
 * A singly linked queue of RecyclableNode objects, chained through their next fields. add appends
 * at the tail, poll takes from the head, and removeAllOfType unlinks and recycles each node of a
 * given type. Every method synchronizes on the same lock object, so each change to head or the
 * links happens under it.
 */
package unnamed;

public final class NodeQueue {
    /**
     * Null when the queue is empty.
     */
    public RecyclableNode head;
    public final Object lock = new Object();

    /**
     * Walks the whole chain to find the tail, so an append costs time proportional to the queue
     * length. The added node's own next is left as given.
     */
    public final void add(RecyclableNode recyclableNode) {
        synchronized (this.lock) {
            if (this.head == null) {
                this.head = recyclableNode;
                return;
            }
            RecyclableNode recyclableNode2 = this.head;
            while (true) {
                RecyclableNode recyclableNode3 = recyclableNode2.next;
                if (recyclableNode3 != null) {
                    recyclableNode2 = recyclableNode3;
                } else {
                    recyclableNode2.next = recyclableNode;
                    return;
                }
            }
        }
    }

    public final RecyclableNode poll() {
        synchronized (this.lock) {
            RecyclableNode node2 = this.head;
            if (node2 != null) {
                // The polled node's next still points at the new head; it is not cleared.
                this.head = node2.next;
                return node2;

            }
            return null;
        }
    }

    // Unlinks and recycles every node of the given type
    public final void removeAllOfType(int i) {
        synchronized (this.lock) {
            RecyclableNode recyclableNode;
            // First drops matching nodes at the head, so head ends at the first non-matching node
            // or null.
            while (true) {
                recyclableNode = this.head;
                if (recyclableNode == null || recyclableNode.type != i) {
                    break;
                }
                this.head = recyclableNode.next;
                recyclableNode.recycle();
            }
            if (recyclableNode != null) {
                // Then walks with a trailing pointer, splicing out matches. For example, types
                // [2,1,2] with i=2 leave only the 1 node.
                RecyclableNode recyclableNode2 = recyclableNode;
                recyclableNode = recyclableNode.next;
                while (recyclableNode != null) {
                    RecyclableNode recyclableNode3 = recyclableNode.next;
                    if (recyclableNode.type == i) {
                        recyclableNode2.next = recyclableNode3;
                        recyclableNode.recycle();
                    } else {
                        recyclableNode2 = recyclableNode;
                    }
                    recyclableNode = recyclableNode3;
                }
            }
        }
    }
}
