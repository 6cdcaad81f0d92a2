/*
 * Shared Function1 that returns a callable member descriptor's KotlinType return type. The public
 * invoke casts its argument and the private overload casts it again to CallableMemberDescriptor;
 * both getClass calls make a null descriptor or null return type throw NullPointerException.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;

public final class ReturnTypeGetter implements Function1 {
    public static final ReturnTypeGetter INSTANCE = new ReturnTypeGetter();

    private final KotlinType invoke(CallableDescriptor descriptor) {
        CallableDescriptor callableMemberDescriptor = (CallableMemberDescriptor) descriptor;
        callableMemberDescriptor.getClass();
        KotlinType returnType = callableMemberDescriptor.getReturnType();
        
        returnType.getClass();
        return returnType;
    }
    
    @Override
    public final Object invoke(Object descriptorObj) {
        return invoke((CallableDescriptor) descriptorObj);
    }
}
