/*
 * A shared operator-declaration check: given a function descriptor, it returns null when the rule
 * holds and an error message when it fails.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt___CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ValueParameterDescriptor;
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt;
import kotlin.reflect.jvm.internal.impl.util.OperatorChecks;

public final class LastParameterChecker implements Function1 {
    public static final LastParameterChecker INSTANCE = new LastParameterChecker();

    @Override
    public final Object invoke(Object p1) {
        CallableDescriptor functionDescriptor = (FunctionDescriptor) p1;
        OperatorChecks checks = OperatorChecks.INSTANCE;
        // getClass acts as a null check before the parameters are read.
        functionDescriptor.getClass();
        List<ValueParameterDescriptor> valueParameters = functionDescriptor.getValueParameters();
        ValueParameterDescriptor valueParameterDescriptor = CollectionsKt___CollectionsKt.lastOrNull(valueParameters);
        // The check passes only when a last parameter exists, declares or inherits no default
        // value and is not vararg. A function with no parameters gets null from lastOrNull and so
        // gets the message.
        return (valueParameterDescriptor != null && !DescriptorUtilsKt.declaresOrInheritsDefaultValue(valueParameterDescriptor) && valueParameterDescriptor.getVarargElementType() == null) ? null : "last parameter should not have a default value or be a vararg";
    }
}
