/*
 * Guava predicate that accepts an edge of the network when the node at the edge's other end, seen
 * from myNode, equals matchAgainst.
 */
package unnamed;

import com.google.common.base.Predicate;
import com.google.common.graph.AbstractNetwork;
import com.google.common.graph.EndpointPair;

public final class AdjacentNodePredicate implements Predicate<Object> {
    public final AbstractNetwork network;
    public final Object myNode;
    public final Object matchAgainst;

    public AdjacentNodePredicate(AbstractNetwork network, Object myNode, Object matchAgainst) {
        this.network = network;
        this.myNode = myNode;
        this.matchAgainst = matchAgainst;
    }

    @Override
    public final boolean apply(Object outEdge) {

        EndpointPair edge = this.network.incidentNodes(outEdge);

        // Guava throws here if myNode is not an endpoint of this edge, so every edge tested must
        // touch myNode.
        Object adjacent = edge.adjacentNode(myNode);

        Object matcher = matchAgainst;

        return adjacent.equals(matcher);
    }
}
