/*
 * Acts as one Kotlin function object whose behaviour is chosen by an integer kind. Kind 0 checks
 * whether a callable member is a FunctionDescriptor whose computed JVM signature is in the set of
 * erased value-parameter signatures, and returns the answer as a Boolean. Every other kind
 * null-checks its ValueParameterDescriptor argument and then renders it as the literal "...". The
 * two shared instances cover both kinds.
 */
package unnamed;

import kotlin.collections.CollectionsKt___CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ValueParameterDescriptor;
import kotlin.reflect.jvm.internal.impl.load.java.BuiltinMethodsWithSpecialGenericSignature;
import kotlin.reflect.jvm.internal.impl.load.java.SpecialGenericSignatures;
import kotlin.reflect.jvm.internal.impl.load.kotlin.MethodSignatureMappingKt;
import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRendererOptionsImpl;

public final class DescriptorRenderingFunction implements Function1 {
    public static final DescriptorRenderingFunction ERASED_SIGNATURE_CHECK = new DescriptorRenderingFunction(0);
    public static final DescriptorRenderingFunction VALUE_PARAMETER_RENDERER = new DescriptorRenderingFunction(1);
    /**
     * Set once at construction. 0 selects the signature check and any other value selects the
     * "..." renderer.
     */
    public final int kind;

    public DescriptorRenderingFunction(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                CallableMemberDescriptor it = (CallableMemberDescriptor) obj;
                BuiltinMethodsWithSpecialGenericSignature builtinMethodsWithSpecialGenericSignature = BuiltinMethodsWithSpecialGenericSignature.INSTANCE;
                // Calling getClass on a null argument throws NullPointerException, so this acts as
                // a null check before any work is done.
                it.getClass();
                boolean z = false;
                if (!(it instanceof FunctionDescriptor)) {
                    return Boolean.FALSE;
                }
                // Example: a function whose computed signature is in the erased set yields TRUE. A
                // function outside the set yields FALSE, and so does any descriptor that is not a
                // FunctionDescriptor, because it returns above before reaching this check.
                if (CollectionsKt___CollectionsKt.contains((Iterable) SpecialGenericSignatures.Companion.getERASED_VALUE_PARAMETERS_SIGNATURES(), MethodSignatureMappingKt.computeJvmSignature(it))) {
                    z = true;
                }
                return Boolean.valueOf(z);
            default:
                ValueParameterDescriptor it2 = (ValueParameterDescriptor) obj;
                KProperty<Object>[] kPropertyArr = DescriptorRendererOptionsImpl.Y;
                it2.getClass();
                return "...";
        }
    }
}
