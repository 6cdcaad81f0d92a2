/*
 * Contract for a node in a doubly linked chain, typed so that both links point to the same node
 * type.
 */
package unnamed;

public interface LinkedNode<T extends LinkedNode<T>> {
    T getNext();

    T getPrevious();

    void setNext(T t);

    void setPrevious(T t);
}
