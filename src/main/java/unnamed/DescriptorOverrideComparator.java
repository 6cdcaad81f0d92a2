/*
 * Stateless two-argument callback, shared through INSTANCE, that takes two declaration descriptors
 * and answers with a Boolean. Both arguments are cast to DeclarationDescriptor first, so a
 * non-descriptor argument ends in ClassCastException rather than a result.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor;
import kotlin.reflect.jvm.internal.impl.resolve.DescriptorEquivalenceForOverrides;

public final class DescriptorOverrideComparator implements Function2 {
    public static final DescriptorOverrideComparator INSTANCE = new DescriptorOverrideComparator();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        DeclarationDescriptor first = (DeclarationDescriptor) obj;
        DeclarationDescriptor second = (DeclarationDescriptor) obj2;
        DescriptorEquivalenceForOverrides equivalence = DescriptorEquivalenceForOverrides.INSTANCE;
        // Two descriptors are never reported as equivalent.
        return Boolean.FALSE;
    }
}
