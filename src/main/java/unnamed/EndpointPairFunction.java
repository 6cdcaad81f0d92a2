/*
 * Turns an edge record seen from a fixed node into an ordered EndpointPair.
 */
package unnamed;

import com.google.common.base.Function;
import com.google.common.graph.EndpointPair;

public final class EndpointPairFunction implements Function {
    public final Object node;

    public EndpointPairFunction(Object node) {
        this.node = node;
    }

    @Override
    public final Object apply(Object edgeInfo) {
        com.google.common.graph.b.f edgeInfo2 = (com.google.common.graph.b.f) edgeInfo;
        // A b_2 record yields the pair from node to the record's a value; every other record
        // yields the reverse order.
        if (edgeInfo2 instanceof com.google.common.graph.b.f.b_2) {
            return EndpointPair.ordered(this.node, edgeInfo2.a);
        }
        return EndpointPair.ordered(edgeInfo2.a, this.node);
    }
}
