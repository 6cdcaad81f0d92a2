/*
 * Maps a package fragment descriptor to its fully qualified name through one shared stateless
 * instance.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentDescriptor;

public final class PackageFqNameGetter implements Function1 {
    public static final PackageFqNameGetter INSTANCE = new PackageFqNameGetter();

    @Override
    public final Object invoke(Object value) {
        PackageFragmentDescriptor descriptor = (PackageFragmentDescriptor) value;
        // A null descriptor throws NullPointerException here, before getFqName.
        descriptor.getClass();
        return descriptor.getFqName();
    }
}
