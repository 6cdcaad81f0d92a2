/*
 * Packs two unrelated one-argument functions into a single Function1, and kind picks which one
 * runs. Kind 0 takes a callable member descriptor, computes its JVM signature and returns Boolean
 * true when that signature is in the erased-value-parameters signature collection from
 * SpecialGenericSignatures. Any other kind returns its KotlinType argument unchanged.
 */
package unnamed;

import kotlin.collections.CollectionsKt___CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.load.java.BuiltinMethodsWithSpecialGenericSignature;
import kotlin.reflect.jvm.internal.impl.load.java.SpecialGenericSignatures;
import kotlin.reflect.jvm.internal.impl.load.kotlin.MethodSignatureMappingKt;
import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRendererOptionsImpl;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;

public final class BuiltinSignatureFunction implements Function1 {
    /**
     * Shared instance for the kind-0 signature check, so callers can reuse it instead of building
     * new ones.
     */
    public static final BuiltinSignatureFunction ERASED_SIGNATURE_CHECK = new BuiltinSignatureFunction(0);
    public static final BuiltinSignatureFunction TYPE_IDENTITY = new BuiltinSignatureFunction(1);
    /**
     * Selects the branch in invoke: 0 runs the signature check and every other value falls to the
     * identity branch.
     */
    public final int kind;

    public BuiltinSignatureFunction(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.kind;
        switch (i) {
            case 0:
                CallableMemberDescriptor it = (CallableMemberDescriptor) obj;
                BuiltinMethodsWithSpecialGenericSignature builtinMethodsWithSpecialGenericSignature = BuiltinMethodsWithSpecialGenericSignature.INSTANCE;
                // The membership test uses equals against the collection's elements, so a
                // descriptor matches only when its computed signature is exactly listed.
                return Boolean.valueOf(CollectionsKt___CollectionsKt.contains((Iterable) SpecialGenericSignatures.Companion.getERASED_VALUE_PARAMETERS_SIGNATURES(), MethodSignatureMappingKt.computeJvmSignature(it)));
            default:
                KotlinType it2 = (KotlinType) obj;
                KProperty<Object>[] properties = DescriptorRendererOptionsImpl.Y;
                // Returns the same KotlinType object, neither copied nor transformed.
                return it2;
        }
    }
}
