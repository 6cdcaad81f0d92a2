/*
 * Immutable RolloutsState that holds a non-null set of rollout assignments and compares by that
 * set.
 */
package unnamed;

import com.google.firebase.remoteconfig.interop.rollouts.RolloutAssignment;
import com.google.firebase.remoteconfig.interop.rollouts.RolloutsState;

import java.util.Set;

public final class RolloutsStateValue extends RolloutsState {

    public final Set<RolloutAssignment> rolloutAssignments;

    public RolloutsStateValue(Set<RolloutAssignment> set) {
        // A null set goes to ThrowHelper.fail; if fail returns, the throw null after it raises
        // NullPointerException.
        if (set != null) {
            this.rolloutAssignments = set;
            return;
        }
        ThrowHelper.fail("Null rolloutAssignments");
        throw null;
    }

    @Override
    public final Set<RolloutAssignment> getRolloutAssignments() {
        return this.rolloutAssignments;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Any RolloutsState with an equal set counts as equal, not only instances of this class.
        if (obj instanceof RolloutsState) {
            return this.rolloutAssignments.equals(((RolloutsState) obj).getRolloutAssignments());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // XORs the set's hash with 1000003. For example, an empty set hashes to 0, giving 1000003.
        return this.rolloutAssignments.hashCode() ^ 1000003;
    }

    @Override
    public final String toString() {
        return "RolloutsState{rolloutAssignments=" + this.rolloutAssignments + "}";
    }
}
