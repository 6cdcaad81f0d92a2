/*
 * Maps an edge of a Guava network to the source node of its endpoint pair. EndpointPair.source
 * throws for unordered pairs, so only edges of directed networks work.
 */
package unnamed;

import com.google.common.base.Function;
import com.google.common.graph.EndpointPair;
import com.google.common.graph.Network;

public final class NetworkEdgeSourceFunction implements Function {
    public final Network network;

    public NetworkEdgeSourceFunction(Network network) {
        this.network = network;
    }

    @Override
    public final Object apply(Object e) {
        EndpointPair endpointPairIncidentNodes = this.network.incidentNodes(e);
        return endpointPairIncidentNodes.source();
    }
}
