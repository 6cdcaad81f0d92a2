/*
 * Edge-to-node map used as a graph network in which each edge leads to exactly one node. Edge
 * queries read the map's keys, and node lookups and removals go through the map. Node queries
 * delegate to nodeSet, which subclasses supply.
 */
package unnamed;

import com.google.common.base.Preconditions;

import java.util.Collections;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import javax.annotation.CheckForNull;

public abstract class MapBackedGraph<N, E> implements GraphNetwork<N, E> {

  public final Map<E, N> nodeByEdge;

  public MapBackedGraph(Map<E, N> nodeByEdge) {
    this.nodeByEdge = Preconditions.checkNotNull(nodeByEdge);
  }

  @Override
  public final Set<E> edgeSet() {
    // Read-only view, so it reflects later puts and removes but rejects changes made through the
    // set.
    return Collections.unmodifiableSet(nodeByEdge.keySet());
  }

  @Override
  public final Set<N> adjacentNodes() {
    return nodeSet();
  }

  @Override
  public final Set<N> nodes() {
    return nodeSet();
  }

  @Override
  public final Set<E> edges() {
    return edgeSet();
  }

  @Override
  public final N nodeOfEdge(E edge) {
    N node = this.nodeByEdge.get(edge);
    // An edge not in the map throws NullPointerException instead of returning null.
    Objects.requireNonNull(node);
    return node;
  }

  @Override
  public final Set<E> incidentEdges() {
    return edgeSet();
  }

  @Override
  public N removeEdge(E edge) {
    N removedNode = nodeByEdge.remove(edge);
    Objects.requireNonNull(removedNode);
    return removedNode;
  }

  @Override
  @CheckForNull
  public N removeEdgeOrNull(E edge, boolean errorIfNonExistent) {
    // A false flag removes the edge as removeEdge does. A true flag returns null and leaves the
    // map unchanged.
    return !errorIfNonExistent ? this.removeEdge(edge) : null;
  }

  @Override
  public void putEdge(E edge, N node) {
    // Map.put returns the node previously stored for the edge, so adding an edge that is already
    // present throws IllegalStateException.
    Preconditions.checkState(nodeByEdge.put(edge, node) == null);
  }

  @Override
  public void putEdgeWithFlag(E edge, N node, boolean flag) {
    // The edge is added only when the flag is false.
    if (!flag) {
      putEdge(edge, node);
    }
  }
}
