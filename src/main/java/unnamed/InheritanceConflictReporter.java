/*
 * Kotlin one-argument callback that reports an inheritance conflict through an overriding
 * strategy, between one fixed member descriptor and each descriptor it is invoked with.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.resolve.OverridingStrategy;

public final class InheritanceConflictReporter implements Function1 {
    public final OverridingStrategy strategy;
    public final CallableMemberDescriptor member;

    public InheritanceConflictReporter(OverridingStrategy overridingStrategy, CallableMemberDescriptor callableMemberDescriptor) {
        this.strategy = overridingStrategy;
        this.member = callableMemberDescriptor;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The fixed member is always passed first. An argument that is not a
        // CallableMemberDescriptor fails the cast with ClassCastException.
        this.strategy.inheritanceConflict(this.member, (CallableMemberDescriptor) obj);
        return Unit.INSTANCE;
    }
}
