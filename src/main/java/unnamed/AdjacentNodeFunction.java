/*
 * Guava function that maps an edge of the held network to the node at its other end, seen from one
 * fixed node.
 */
package unnamed;

import com.google.common.base.Function;
import com.google.common.graph.Network;

public final class AdjacentNodeFunction implements Function {
    public final Network graph;
    public final Object node;

    public AdjacentNodeFunction(Network graph, Object node) {
        this.graph = graph;
        this.node = node;
    }

    @Override // com.google.common.base.Function
    public final Object apply(Object obj) {
        // incidentNodes gives the edge's endpoint pair, and adjacentNode throws if the fixed node
        // is not one of its two ends.
        return this.graph.incidentNodes(obj).adjacentNode(this.node);
    }
}
