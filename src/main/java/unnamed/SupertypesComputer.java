/*
 * Lazily builds the reflection supertypes of a Kotlin class. Each supertype of the descriptor's
 * type constructor is wrapped in a KTypeImpl, and its Java type is computed on demand from the
 * supertype, the class data and the KClass. Unless the class is one of the special built-ins with
 * no supertypes, Any's type is appended when every supertype is an interface or an annotation
 * class. The list is then compacted.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.KClassImpl;
import kotlin.reflect.jvm.internal.KTypeImpl;
import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind;
import kotlin.reflect.jvm.internal.impl.resolve.DescriptorUtils;
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.utils.CollectionsKt;

public final class SupertypesComputer implements Function0 {

    public final KClassImpl.Data data;
    public final KClassImpl kClass;

    public SupertypesComputer(KClassImpl.Data data, KClassImpl kClassImpl) {
        this.data = data;
        this.kClass = kClassImpl;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        KClassImpl.Data data = this.data;
        Collection<KotlinType> supertypes = data.getDescriptor().getTypeConstructor().getSupertypes();
        // The list is presized to the supertype count, and the possible Any entry can grow it by
        // one.
        ArrayList<KTypeImpl> result = new ArrayList<>(supertypes.size());
        for (KotlinType supertype : supertypes) {
            result.add(new KTypeImpl(supertype, new SupertypeJavaTypeComputer(supertype, data, 0, this.kClass)));
        }
        if (!KotlinBuiltIns.isSpecialClassWithNoSupertypes(data.getDescriptor())) {
            boolean onlyInterfaces = true;
            for (KTypeImpl type : result) {
                ClassKind kind = DescriptorUtils.getClassDescriptorForType(type.getType()).getKind();
                // The first supertype of any other kind ends the scan. Example: [Comparable,
                // Serializable] are both interfaces, so Any is appended, while [Number,
                // Comparable] stops at Number and nothing is added; an empty list also gets Any.
                if (kind != ClassKind.INTERFACE && kind != ClassKind.ANNOTATION_CLASS) {
                    onlyInterfaces = false;
                    break;
                }
            }
            // without a superclass among the supertypes, Any is added
            if (onlyInterfaces) {
                result.add(new KTypeImpl(Objects.requireNonNull(DescriptorUtilsKt.getBuiltIns(data.getDescriptor()).getAnyType()), AnyJavaTypeProvider.INSTANCE));
            }
        }
        return CollectionsKt.compact(result);
    }
}
