/*
 * Mutable graph that sends every operation to a backing value graph. putEdge stores one fixed
 * marker value for the node pair, and removeEdge removes that value, so each edge is a stored
 * value.
 */
package unnamed;

import com.google.common.graph.EndpointPair;
import com.google.common.graph.GraphBuilder;
import com.google.common.graph.MutableGraph;

public final class MutableGraphAdapter<N> extends DelegatingGraph<N> implements MutableGraph<N> {
    public final BackingValueGraph delegate;

    public MutableGraphAdapter(GraphBuilder graphBuilder) {
        this.delegate = new BackingValueGraph<>(graphBuilder);
    }

    @Override
    public final GraphView<N> asGraph() {
        return this.delegate;
    }

    @Override // com.google.common.graph.MutableGraph
    public final boolean addNode(N n) {
        return this.delegate.addNode(n);
    }

    @Override // com.google.common.graph.MutableGraph
    public final boolean putEdge(EndpointPair<N> endpointPair) {
        // validateEndpoints checks the pair before either node is read, and the pair form then
        // reuses the two-node overload.
        validateEndpoints(endpointPair);
        return putEdge(endpointPair.nodeU(), endpointPair.nodeV());
    }

    @Override // com.google.common.graph.MutableGraph
    public final boolean removeEdge(EndpointPair<N> endpointPair) {
        validateEndpoints(endpointPair);
        return removeEdge(endpointPair.nodeU(), endpointPair.nodeV());
    }

    @Override // com.google.common.graph.MutableGraph
    public final boolean removeNode(N n) {
        return this.delegate.removeNode(n);
    }

    @Override // com.google.common.graph.MutableGraph
    public final boolean putEdge(N n, N n2) {
        // putEdgeValue returns the value that was there before, so null means the edge is new and
        // true is returned; adding an edge that already exists returns false.
        return this.delegate.putEdgeValue(n, n2, EdgePresence.EDGE_EXISTS) == null;
    }

    @Override // com.google.common.graph.MutableGraph
    public final boolean removeEdge(N n, N n2) {
        // A non-null removed value means the edge existed and has now been removed.
        return this.delegate.removeEdge(n, n2) != null;
    }
}
