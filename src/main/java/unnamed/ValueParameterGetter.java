/*
 * Deferred lookup that returns the descriptor's value parameter at the stored index, reading
 * getValueParameters afresh each time invoke runs. An index outside that list makes invoke throw,
 * and the result is cast to ParameterDescriptor.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ParameterDescriptor;

public final class ValueParameterGetter implements Function0 {
    public final CallableMemberDescriptor descriptor;
    public final int index;

    public ValueParameterGetter(CallableMemberDescriptor descriptor, int i) {
        this.descriptor = descriptor;
        this.index = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Object obj = this.descriptor.getValueParameters().get(this.index);
        return (ParameterDescriptor) obj;
    }
}
