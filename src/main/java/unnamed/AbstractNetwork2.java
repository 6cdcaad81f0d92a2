/*
 * Base for a node's edge bookkeeping in a Guava network: one map sends each outgoing edge to its
 * target node and another sends each incoming edge to its source node. A self-loop edge is stored
 * in both maps, and selfLoopCount tracks how many such edges exist so that edges() can report the
 * union without double counting. The put and remove methods keep the maps and the counter in step;
 * the caller passes the self-loop flag for out-edges.
 */
package unnamed;

import com.google.common.base.Preconditions;
import com.google.common.collect.Iterables;
import com.google.common.collect.Iterators;
import com.google.common.collect.Sets;
import com.google.common.graph.Graphs;
import com.google.common.math.IntMath;

import java.util.AbstractSet;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import javax.annotation.CheckForNull;

public abstract class AbstractNetwork2<N, E> implements GraphNetwork<N, E> {
    public final Map<E, N> edgeToSourceNode;
    public final Map<E, N> edgeToTargetNode;
    /**
     * Number of edges present as keys in both maps; it can be no larger than either map's size.
     */
    public int selfLoopCount;

    public AbstractNetwork2(Map<E, N> map, Map<E, N> map2, int i) {
        this.edgeToTargetNode = Preconditions.checkNotNull(map);
        this.edgeToSourceNode = Preconditions.checkNotNull(map2);
        Graphs.a(i);
        this.selfLoopCount = i;
        // Rejects a starting count larger than either map, because a self-loop must be a key in
        // both.
        Preconditions.checkState(i <= map.size() && i <= map2.size());
    }

    @Override
    public final Set<E> edges() {
        return new AbstractSet<E>() {
            @Override
            public Iterator<E> iterator() {
                Iterable<E> union;
                // Without self-loops the two key sets are disjoint, so a plain concatenation suffices
                if (AbstractNetwork2.this.selfLoopCount == 0) {
                    union = Iterables.concat(AbstractNetwork2.this.edgeToTargetNode.keySet(), AbstractNetwork2.this.edgeToSourceNode.keySet());
                } else {
                    // Sets.union drops the duplicate keys that self-loops create, at the cost of a
                    // membership check per element.
                    union = Sets.union(AbstractNetwork2.this.edgeToTargetNode.keySet(), AbstractNetwork2.this.edgeToSourceNode.keySet());
                }
                return Iterators.unmodifiableIterator(union.iterator());
            }

            @Override
            public int size() {
                // Self-loops are counted once by subtracting them from the second map. Example:
                // out-edges {e1, e2} and in-edges {e2, e3} with e2 a self-loop give 2 + (2 - 1) =
                // 3; saturatedAdd caps the sum at Integer.MAX_VALUE instead of wrapping.
                return IntMath.saturatedAdd(AbstractNetwork2.this.edgeToTargetNode.size(), AbstractNetwork2.this.edgeToSourceNode.size() - AbstractNetwork2.this.selfLoopCount);
            }

            @Override
            public boolean contains(@CheckForNull Object obj) {
                return AbstractNetwork2.this.edgeToTargetNode.containsKey(obj) || AbstractNetwork2.this.edgeToSourceNode.containsKey(obj);
            }
        };
    }

    @Override
    public final Set<N> nodes() {
        // The node set is the union of predecessors() and successors(), so a node reached by a
        // self-loop appears once.
        return Sets.union(predecessors(), successors());
    }

    @Override
    public N removeOutEdge(E e, boolean z) {
        if (z) {
            // Drops the self-loop count before the removal; the flag must match what was given to
            // putOutEdge.
            Graphs.a(--this.selfLoopCount);
        }
        // requireNonNull throws NullPointerException if the edge was not an out-edge, instead of
        // returning null.
        return Objects.requireNonNull(this.edgeToTargetNode.remove(e));
    }

    @Override
    public final N sourceNode(E e) {
        return Objects.requireNonNull(this.edgeToSourceNode.get(e));
    }

    @Override
    public void putOutEdge(E e, N n, boolean z) {
        Preconditions.checkNotNull(e);
        Preconditions.checkNotNull(n);
        if (z) {
            int i = this.selfLoopCount + 1;
            this.selfLoopCount = i;
            // After incrementing, the count must still be positive, which catches int overflow
            // past Integer.MAX_VALUE.
            Preconditions.checkArgument(i > 0, "Not true that %s is positive.", i);
        }
        // put must return null, so adding an edge that is already an out-edge fails with
        // IllegalStateException.
        Preconditions.checkState(this.edgeToTargetNode.put(e, n) == null);
    }

    @Override
    public final Set<E> outEdges() {
        return Collections.unmodifiableSet(this.edgeToTargetNode.keySet());
    }

    @Override
    public N removeInEdge(E e) {
        return Objects.requireNonNull(this.edgeToSourceNode.remove(e));
    }

    @Override
    public final Set<E> inEdges() {
        return Collections.unmodifiableSet(this.edgeToSourceNode.keySet());
    }

    @Override
    public void putInEdge(E e, N n) {
        Preconditions.checkNotNull(e);
        Preconditions.checkNotNull(n);
        // As for out-edges, an edge already present as an in-edge fails the state check.
        Preconditions.checkState(this.edgeToSourceNode.put(e, n) == null);
    }
}
