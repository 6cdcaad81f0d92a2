/*
 * Maps a network edge to the target node among its endpoints.
 */
package unnamed;

import com.google.common.base.Function;
import com.google.common.graph.Network;

public final class IncidentTargetMapper implements Function {
    public final Network network;

    public IncidentTargetMapper(Network network) {
        this.network = network;
    }

    @Override // com.google.common.base.Function
    public final Object apply(Object obj) {
        // Guava throws IllegalArgumentException for an edge not in the network, and target()
        // throws UnsupportedOperationException when the network is undirected.
        return this.network.incidentNodes(obj).target();
    }
}
