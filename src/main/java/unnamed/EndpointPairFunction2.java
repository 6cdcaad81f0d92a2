/*
 * Guava Function that turns each node it is applied to into an ordered EndpointPair whose source
 * is that node and whose target is holder's node.
 */
package unnamed;

import com.google.common.base.Function;
import com.google.common.graph.EndpointPair;

public final class EndpointPairFunction2 implements Function {
    public final GraphNode holder;

    public EndpointPairFunction2(GraphNode holder2) {
        this.holder = holder2;
    }

    @Override
    public final Object apply(Object obj) {
        return EndpointPair.ordered(obj, this.holder.node);
    }
}
