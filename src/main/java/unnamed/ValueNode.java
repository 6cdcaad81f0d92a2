package unnamed;

/**
 * Mutable list entry whose fields callers set directly; nothing here links entries.
 */
public final class ValueNode {
    public Object value; // the wrapped value
    public ValueNode next; // the next entry
}
