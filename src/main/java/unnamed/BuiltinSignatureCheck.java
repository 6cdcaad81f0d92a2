/*
 * Predicate that answers whether the captured function descriptor's computed JVM signature is a
 * key of the special signature-to-JVM-representation-name map. The argument passed to invoke is
 * only cast and null-checked, so the answer depends on the stored descriptor alone and is the same
 * for every call.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.SimpleFunctionDescriptor;
import kotlin.reflect.jvm.internal.impl.load.java.BuiltinMethodsWithDifferentJvmName;
import kotlin.reflect.jvm.internal.impl.load.java.SpecialGenericSignatures;
import kotlin.reflect.jvm.internal.impl.load.kotlin.MethodSignatureMappingKt;

public final class BuiltinSignatureCheck implements Function1 {
    public final SimpleFunctionDescriptor descriptor;

    public BuiltinSignatureCheck(SimpleFunctionDescriptor simpleFunctionDescriptor) {
        this.descriptor = simpleFunctionDescriptor;
    }

    @Override
    public final Object invoke(Object argument) {
        // The cast throws ClassCastException for a non-descriptor argument, and getClass below
        // throws NullPointerException for null; beyond that the argument is not used.
        CallableMemberDescriptor callableMemberDescriptor = (CallableMemberDescriptor) argument;
        BuiltinMethodsWithDifferentJvmName builtinMethodsWithDifferentJvmName = BuiltinMethodsWithDifferentJvmName.INSTANCE;
        callableMemberDescriptor.getClass();
        // The answer is boxed as a Boolean to fit the generic Function1 return type.
        return Boolean.valueOf(SpecialGenericSignatures.Companion_2.getSIGNATURE_TO_JVM_REPRESENTATION_NAME().containsKey(MethodSignatureMappingKt.computeJvmSignature(this.descriptor)));
    }
}
