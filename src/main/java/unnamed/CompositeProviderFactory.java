/*
 * Lazily builds one composite package fragment provider for a Kotlin-reflect module descriptor,
 * from the providers of every module in its dependency list. The module's dependencies must be set
 * before invoke; otherwise a message naming the module goes to AssertionHelper. The composite
 * keeps the dependency order, and its debug name is built from the module name.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentProvider;
import kotlin.reflect.jvm.internal.impl.descriptors.impl.CompositePackageFragmentProvider;
import kotlin.reflect.jvm.internal.impl.descriptors.impl.ModuleDependencies;
import kotlin.reflect.jvm.internal.impl.descriptors.impl.ModuleDescriptorImpl;

public final class CompositeProviderFactory implements Function0 {
    public final ModuleDescriptorImpl module;

    public CompositeProviderFactory(ModuleDescriptorImpl moduleDescriptorImpl) {
        this.module = moduleDescriptorImpl;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        ModuleDescriptorImpl moduleDescriptorImpl = this.module;
        ModuleDependencies moduleDependencies = moduleDescriptorImpl.g;
        // Querying content before dependencies are assigned is a usage error. The three message
        // parts go to the helper, and null is returned only if the helper returns.
        if (moduleDependencies == null) {
            String name = moduleDescriptorImpl.getName().toString();
            AssertionHelper.throwConcatenated("Dependencies of module ", name, " were not set before querying module content");
            return null;
        }
        List<ModuleDescriptorImpl> dependencies = moduleDependencies.getAllDependencies();
        moduleDescriptorImpl.assertValid();
        dependencies.contains(moduleDescriptorImpl);
        // Every dependency, possibly this module itself, must be non-null before any provider is
        // collected.
        for (ModuleDescriptorImpl dependency : dependencies) {
            Objects.requireNonNull(dependency);
        }
        // Presized to the dependency count when it is a collection, otherwise to 10.
        ArrayList arrayList = new ArrayList(IterableHelpers.collectionSizeOrDefault(dependencies, 10));
        for (ModuleDescriptorImpl dependency : dependencies) {
            // Each dependency's h must already be set; a null one throws NullPointerException
            // here, before the composite is built.
            PackageFragmentProvider packageFragmentProvider = dependency.h;
            Objects.requireNonNull(packageFragmentProvider);
            arrayList.add(packageFragmentProvider);
        }
        return new CompositePackageFragmentProvider(arrayList, "CompositeProvider@ModuleDescriptor for " + moduleDescriptorImpl.getName());
    }
}
