/*
 * Wraps an already-resolved Kotlin reflection receiver parameter descriptor as a zero-argument
 * function that returns the same instance on every call.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.descriptors.ReceiverParameterDescriptor;

public final class ReceiverDescriptorSupplier implements Function0 {
    public final ReceiverParameterDescriptor receiverDescriptor;

    public ReceiverDescriptorSupplier(final ReceiverParameterDescriptor receiverDescriptor) {
        super();
        this.receiverDescriptor = receiverDescriptor;
    }

    public final Object invoke() {
        return this.receiverDescriptor;
    }
}
