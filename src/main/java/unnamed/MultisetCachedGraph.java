/*
 * Edge-to-node connections that keep a softly referenced multiset counting how many edges lead to
 * each adjacent node. Reads rebuild the multiset from the map when it is missing or cleared by the
 * garbage collector. Edge additions and removals update it only while it is still held.
 */
package unnamed;

import com.google.common.base.Preconditions;
import com.google.common.collect.HashMultiset;
import com.google.common.collect.Multiset;
import com.google.errorprone.annotations.concurrent.LazyInit;

import java.lang.ref.Reference;
import java.lang.ref.SoftReference;
import java.util.Collections;
import java.util.Map;
import java.util.Set;

import javax.annotation.CheckForNull;

public final class MultisetCachedGraph<N, E> extends MapBackedConnections<N, E> {

    // Counts of each node among the map's values; rebuilt once the soft reference is cleared.
    @LazyInit
    @CheckForNull
    public transient SoftReference degreeCache;

    public MultisetCachedGraph(Map map) {
        super(map);
    }

    @Override
    public final Set<N> adjacentNodes() {
        // For a map {e1→a, e2→a, e3→b} the rebuilt multiset is {a×2, b}, and the returned set is
        // the read-only view {a, b}.
        Reference reference = this.degreeCache;
        Multiset multiset = (Multiset) (reference == null ? null : reference.get());
        if (multiset == null) {
            multiset = HashMultiset.create(this.nodeByEdge.values());
            this.degreeCache = new SoftReference<>(multiset);
        }
        return Collections.unmodifiableSet(multiset.elementSet());
    }

    @Override
    public final N removeEdge(E edge) {
        // The superclass removes the edge first; one count of its node is then dropped from the
        // held cache, and checkState throws IllegalStateException if that node was not counted.
        N node = super.removeEdge(edge);
        Reference reference = this.degreeCache;
        Multiset multiset = (Multiset) (reference == null ? null : reference.get());
        if (multiset != null) {
            Preconditions.checkState(multiset.remove(node));
        }
        return node;
    }

    @Override
    @CheckForNull
    public final N removeIncomingEdge(E edge, boolean selfLoop) {
        // A self-loop removes nothing and returns null; any other edge is removed as by
        // removeEdge.
        if (!selfLoop) {
            return removeEdge(edge);
        }
        return null;
    }

    @Override
    public final void addEdge(E edge, N node) {
        super.addEdge(edge, node);
        Reference reference = this.degreeCache;
        Multiset multiset = (Multiset) (reference == null ? null : reference.get());
        // A cleared cache is left alone here, since the next read rebuilds it from the map
        // including this edge.
        if (multiset != null) {
            Preconditions.checkState(multiset.add(node));
        }
    }

    @Override
    public final void addIncomingEdge(E edge, N node, boolean selfLoop) {
        // Self-loops are not added.
        if (!selfLoop) {
            addEdge(edge, node);
        }
    }

    @Override
    public final Set<E> edgesConnecting(N node) {
        // Membership comes from the map view, while size reads the node's count from the cache, so
        // with the map above edgesConnecting(a) has size 2.
        return new SingleValueKeySet<E>(node, this.nodeByEdge) {
            @Override
            public final int size() {
                MultisetCachedGraph<N, E> graph = MultisetCachedGraph.this;
                Reference reference = graph.degreeCache;
                Multiset multiset = (Multiset) (reference == null ? null : reference.get());
                if (multiset == null) {
                    multiset = HashMultiset.create(graph.nodeByEdge.values());
                    graph.degreeCache = new SoftReference<>(multiset);
                }
                return multiset.count(node);
            }
        };
    }
}
