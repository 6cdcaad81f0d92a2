/*
 * A deferred lookup for one Kotlin reflection property. It asks the property's container to find
 * the descriptor by the property's name and its i field, and returns whatever the container
 * returns.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.KPropertyImpl;

public final class PropertyDescriptorLoader implements Function0 {
    public final KPropertyImpl property;

    public PropertyDescriptorLoader(KPropertyImpl property) {
        this.property = property;
    }

    @Override
    public final Object invoke() {
        KPropertyImpl.Companion companion = KPropertyImpl.Companion;
        KPropertyImpl kProperty = this.property;
        return kProperty.getContainer().findPropertyDescriptor(kProperty.getName(), kProperty.i);
    }
}
