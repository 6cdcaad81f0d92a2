/*
 * Lazily computes one of two values, chosen by caseId. Case 0 builds the argument array for a
 * Kotlin callable, with one slot per parameter, one more slot if it is suspend, enough ints to
 * hold one mask bit per counted value parameter, and one trailing slot. Optional and vararg
 * parameter slots are prefilled. Any other caseId computes the constructor type parameters of a
 * Java class descriptor.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt__CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KParameter;
import kotlin.reflect.jvm.ReflectJvmMapping;
import kotlin.reflect.jvm.internal.KCallableImpl;
import kotlin.reflect.jvm.internal.UtilKt;
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterUtilsKt;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaClassDescriptor;

public final class CallableDefaultArguments implements Function0 {

    public final int caseId;
    public final Object target;

    public CallableDefaultArguments(Object obj, int i) {
        this.caseId = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int maskCount;
        int valueParameterCount;
        int index = 0;
        switch (this.caseId) {
            case 0:
                KCallableImpl callable = (KCallableImpl) this.target;
                List parameters = callable.getParameters();
                int size = parameters.size();
                boolean isSuspend = callable.isSuspend();
                // A suspend callable takes one hidden continuation argument after its parameters,
                // which is why it gets the extra slot.
                int argumentCount = size + (isSuspend ? 1 : 0);
                // When the flag in f is true, each value parameter counts as whatever b returns
                // for it rather than as one, so it can add more than one mask bit.
                if (((Boolean) callable.f.getValue()).booleanValue()) {
                    Iterator iterator = parameters.iterator();
                    valueParameterCount = 0;
                    while (iterator.hasNext()) {
                        KParameter parameter = (KParameter) iterator.next();
                        valueParameterCount += parameter.getKind() == KParameter.Kind.VALUE ? callable.b(parameter) : 0;
                    }
                } else if (parameters.isEmpty()) {
                    valueParameterCount = 0;
                } else {
                    Iterator iterator = parameters.iterator();
                    valueParameterCount = 0;
                    while (iterator.hasNext()) {
                        if (((KParameter) iterator.next()).getKind() == KParameter.Kind.VALUE) {
                            valueParameterCount++;
                            // The count can go negative only through int overflow, and that is
                            // reported as an error instead of yielding a wrong array size.
                            if (valueParameterCount < 0) {
                                CollectionsKt__CollectionsKt.throwCountOverflow();
                            }
                        }
                    }
                }
                // one mask bit per value parameter, packed into 32-bit ints
                maskCount = (valueParameterCount + 31) / 32;
                // Example: two parameters, both value parameters, not suspend, gives argumentCount
                // 2 and maskCount (2+31)/32 = 1, so the length is 2+1+1 = 4; with 33 value
                // parameters maskCount would be 2.
                Object[] arguments = new Object[argumentCount + maskCount + 1];
                Iterator parameterIterator = parameters.iterator();
                while (parameterIterator.hasNext()) {
                    KParameter parameter = (KParameter) parameterIterator.next();
                    // Optional parameters whose type is not an inline class get the value
                    // defaultPrimitiveValue gives for their Java type. Varargs get what
                    // KCallableImpl.a gives for their type. All other parameter slots stay null.
                    if (parameter.isOptional() && !UtilKt.isInlineClassType(parameter.getType())) {
                        arguments[parameter.getIndex()] = UtilKt.defaultPrimitiveValue(ReflectJvmMapping.getJavaType(parameter.getType()));
                    } else if (parameter.isVararg()) {
                        arguments[parameter.getIndex()] = KCallableImpl.a(parameter.getType());
                    }
                }
                while (index < maskCount) {
                    // Mask ints start at zero and sit right after the argument slots, and the
                    // final slot of the array stays null.
                    arguments[argumentCount + index] = 0;
                    index++;
                }
                return arguments;
            default:
                // Every caseId other than 0 ends up here, so the target must be a
                // LazyJavaClassDescriptor or the cast fails.
                return TypeParameterUtilsKt.computeConstructorTypeParameters((LazyJavaClassDescriptor) this.target);
        }
    }
}
