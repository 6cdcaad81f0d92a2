/*
 * Callback for a fork point in the Kotlin type checker: given a ForkPointContext, it adds one fork
 * per captured supertype. Each fork is a SubtypeForkCheck built from the checker state, the
 * type-system context, that supertype and the captured type. It returns Unit once every supertype
 * has been queued.
 */
package unnamed;

import java.util.AbstractCollection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.types.AbstractTypeChecker;
import kotlin.reflect.jvm.internal.impl.types.TypeCheckerState;
import kotlin.reflect.jvm.internal.impl.types.model.RigidTypeMarker;
import kotlin.reflect.jvm.internal.impl.types.model.TypeSystemContext;

public final class SubtypeForkAction implements Function1 {
    public final AbstractCollection $supertypes;
    public final TypeCheckerState $this_anySupertype;
    public final TypeSystemContext $this_with;
    public final RigidTypeMarker $type;

    public SubtypeForkAction(AbstractCollection abstractCollection, TypeCheckerState typeCheckerState, TypeSystemContext typeSystemContext, RigidTypeMarker rigidTypeMarker) {
        this.$supertypes = abstractCollection;
        this.$this_anySupertype = typeCheckerState;
        this.$this_with = typeSystemContext;
        this.$type = rigidTypeMarker;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        TypeCheckerState.ForkPointContext forkPointContext = (TypeCheckerState.ForkPointContext) obj;
        AbstractTypeChecker abstractTypeChecker = AbstractTypeChecker.INSTANCE;
        TypeCheckerState typeCheckerState = this.$this_anySupertype;
        TypeSystemContext typeSystemContext = this.$this_with;
        AbstractCollection abstractCollection = this.$supertypes;
        RigidTypeMarker rigidTypeMarker = this.$type;
        // getClass acts as a null check on the context, so a null context throws before any fork
        // is added.
        forkPointContext.getClass();
        // Forks are added in the collection's iteration order, and an empty collection adds none.
        for (RigidTypeMarker supertype : (AbstractCollection<RigidTypeMarker>) abstractCollection) {
            forkPointContext.fork(new SubtypeForkCheck(typeCheckerState, typeSystemContext, supertype, rigidTypeMarker));
        }
        return Unit.INSTANCE;
    }
}
