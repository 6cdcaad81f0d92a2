/*
 * Guava Function that returns the value of the edge from a fixed node to the argument node in a
 * ValueGraph.
 */
package unnamed;

import com.google.common.base.Function;
import com.google.common.graph.ValueGraph;

import java.util.Objects;

public final class EdgeValueFunction2 implements Function {
    public final ValueGraph graph;
    public final Object node;

    public EdgeValueFunction2(ValueGraph graph, Object node) {
        this.graph = graph;
        this.node = node;
    }

    @Override // com.google.common.base.Function
    public final Object apply(Object obj) {
        // A missing edge yields the null default, which requireNonNull turns into a
        // NullPointerException.
        return Objects.requireNonNull(this.graph.edgeValueOrDefault(this.node, obj, null));
    }
}
