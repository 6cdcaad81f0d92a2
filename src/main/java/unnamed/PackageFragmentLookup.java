/*
 * Maps a fully qualified name to whatever the module's f field computes for that module, that name
 * and the module's c field.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.descriptors.impl.ModuleDescriptorImpl;
import kotlin.reflect.jvm.internal.impl.name.FqName;

public final class PackageFragmentLookup implements Function1 {
    public final ModuleDescriptorImpl module;

    public PackageFragmentLookup(final ModuleDescriptorImpl module) {
        this.module = module;
    }

    @Override
    public final Object invoke(final Object fqNameArg) {
        final FqName fqName = ((FqName) fqNameArg);
        // getClass throws NullPointerException on a null name before the module is touched.
        fqName.getClass();
        final ModuleDescriptorImpl module = this.module;
        return module.f.compute(module, fqName, module.c);
    }
}
