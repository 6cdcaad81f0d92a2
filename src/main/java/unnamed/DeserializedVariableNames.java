/*
 * Computes, on demand, a set of variable names for a deserialized member scope. It takes the keys
 * held in implementation.b and passes them, together with the scope's non-declared variable names,
 * to sp6.plus, returning that result.
 */
package unnamed;

import java.util.Set;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedMemberScope;

public final class DeserializedVariableNames implements Function0 {
    public final DeserializedMemberScope.OptimizedImplementation implementation;
    public final DeserializedMemberScope memberScope;

    public DeserializedVariableNames(DeserializedMemberScope.OptimizedImplementation implementation,
            DeserializedMemberScope memberScope) {
        this.implementation = implementation;
        this.memberScope = memberScope;
    }

    @Override
    public final Object invoke() {
        // keySet is read on every invoke, so each call sees the map as it is at that moment.
        Set propertyNames = this.implementation.b.keySet();
        return sp6.plus(propertyNames, (Iterable)this.memberScope.getNonDeclaredVariableNames());
    }
}
