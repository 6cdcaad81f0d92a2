/*
 * Maps an EndpointPair to the value stored on that edge in the wrapped ValueGraph.
 */
package unnamed;

import com.google.common.base.Function;
import com.google.common.graph.EndpointPair;
import com.google.common.graph.ValueGraph;

import java.util.Objects;

/**
 * Function that computes the value of the given edge.
 */
public final class EdgeValueFunction<N, V> implements Function<EndpointPair<N>, V> {

    public final ValueGraph<N, V> graph;

    public EdgeValueFunction(ValueGraph<N, V> graph) {
        this.graph = graph;
    }

    @Override
    public final V apply(EndpointPair<N> edge) {
        // With null as the default, a pair that is not an edge of the graph yields null, and
        // requireNonNull then throws NullPointerException.
        V value = graph.edgeValueOrDefault(edge.nodeU(), edge.nodeV(), null);
        Objects.requireNonNull(value);
        return value;
    }
}
