/*
 * Supplier that computes the constructor type parameters of the wrapped deserialized class
 * descriptor. It stores no result, so each invoke computes them again.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterUtilsKt;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedClassDescriptor;

public final class ComputeTypeParametersFunction implements Function0 {
    public final DeserializedClassDescriptor descriptor;

    public ComputeTypeParametersFunction(DeserializedClassDescriptor deserializedClassDescriptor) {
        this.descriptor = deserializedClassDescriptor;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return TypeParameterUtilsKt.computeConstructorTypeParameters(this.descriptor);
    }
}
