/*
 * Base node type for an expression tree. Subclasses cover integer values, start–end ranges, text,
 * child lists, wrapped children, references to media nodes, and a node with left, right and extra
 * links. The base class defines accessors that throw a RuntimeException naming the node type, and
 * each subclass overrides only the accessors it supports. Callers must therefore check the type
 * before asking for data. Nodes can also be chained through the shared next field.
 */
package unnamed;

import java.util.Vector;

public class ExprNode {
    /**
     * ComplexNode overrides no accessors, so its fields are read directly, and calling getStart,
     * getText or similar on it throws.
     */
    public static final class ComplexNode extends ExprNode {
        public int length;
        public ExprNode extra;
        public ExprNode left;
        public ExprNode right;

        public ComplexNode(int type) {
            super(type);
        }
    }

    public static final class IntNode extends ExprNode {
        public final int value;

        public IntNode(int type, int value) {
            super(type);
            this.value = value;
        }

        /**
         * An IntNode reports its value through getStart, so code that reads starts can treat it
         * like the start of a range; getEnd still throws.
         */
        @Override
        public final int getStart() {
            return this.value;
        }
    }

    public static final class ListNode extends ExprNode {
        public Vector children;

        public ListNode(int type) {
            super(type);
        }

        @Override
        public final ExprNode getChild(int n) {
            // children starts as null, so getChild and count fail until a Vector is assigned.
            // elementAt throws ArrayIndexOutOfBoundsException when n is outside 0..count()-1.
            return (ExprNode) this.children.elementAt(n);
        }

        @Override
        public final int count() {
            return this.children.size();
        }
    }

    public static final class NodeRef extends ExprNode {
        public MediaNode node;

        public NodeRef(int type) {
            super(type);
        }

        @Override
        public final MediaNodeItem getNode() {
            // The cast throws ClassCastException if the stored node is not a MediaNodeItem.
            return (MediaNodeItem) this.node;
        }
    }

    /**
     * Because RangeNode extends WrapperNode, it also carries a child that getNext returns.
     */
    public static final class RangeNode extends WrapperNode {
        public final int end;
        public final int start;

        public RangeNode(int type, int start, int end) {
            super(type);
            this.start = start;
            this.end = end;
        }

        @Override
        public final int getStart() {
            return this.start;
        }

        @Override
        public final int getEnd() {
            return this.end;
        }
    }

    public static final class StringNode extends ExprNode {
        public String text;

        public StringNode(int type) {
            super(type);
        }

        @Override
        public final String getText() {
            return this.text;
        }
    }

    public static class WrapperNode extends ExprNode {
        public ExprNode child;

        public WrapperNode(int type) {
            super(type);
        }

        /**
         * getNext returns the wrapped child, not the next field, and it is final, so every
         * subclass of WrapperNode behaves this way.
         */
        @Override
        public final ExprNode getNext() {
            return this.child;
        }
    }

    public final int type;
    /**
     * Sibling link, null by default. getNext does not read it.
     */
    public ExprNode next = null;

    /**
     * The base returns 0 instead of throwing, so only ListNode reports children through count.
     */
    public int count() {
        return 0;
    }

    public ExprNode getChild(int n) {
        throw new RuntimeException("Internal Error: type=" + this.type);
    }

    public ExprNode getNext() {
        throw new RuntimeException("Internal Error: type=" + this.type);
    }

    public int getStart() {
        throw new RuntimeException("Internal Error: type=" + this.type);
    }

    public int getEnd() {
        throw new RuntimeException("Internal Error: type=" + this.type);
    }

    public String getText() {
        throw new RuntimeException("Internal Error: type=" + this.type);
    }

    public MediaNodeItem getNode() {
        throw new RuntimeException("Internal Error: type=" + this.type);
    }

    public ExprNode(int type) {
        this.type = type;
    }
}
