/*
 * Each time it is invoked, builds a new TypeSubstitutor from the stored substitutor's
 * substitution. The work waits until the function is actually called.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitutor;

public final class SubstitutorBuilder implements Function0 {
    public final TypeSubstitutor substitutor;

    public SubstitutorBuilder(TypeSubstitutor substitutor) {
        this.substitutor = substitutor;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return substitutor.getSubstitution().buildSubstitutor();
    }
}
