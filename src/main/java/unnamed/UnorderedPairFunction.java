/*
 * A Guava Function that pairs the captured edge set's origin with each input node as an unordered
 * EndpointPair, so the pair (origin, n) equals (n, origin).
 */
package unnamed;

import com.google.common.base.Function;
import com.google.common.graph.EndpointPair;

public final class UnorderedPairFunction implements Function {
    public final NodeEdgeSet.Undirected node;

    public UnorderedPairFunction(NodeEdgeSet.Undirected edgeSet) {
        this.node = edgeSet;
    }

    @Override // com.google.common.base.Function
    public final Object apply(Object obj) {
        return EndpointPair.unordered(this.node.origin, obj);
    }
}
