/*
 * Deferred lookup of the package fragments for a lazy package view. Each invoke asks the view's
 * module for its fragment provider and collects the fragments for the view's fully qualified name.
 * Nothing is cached here, so repeated calls repeat the lookup.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentProviderKt;
import kotlin.reflect.jvm.internal.impl.descriptors.impl.LazyPackageViewDescriptorImpl;

public final class PackageFragmentsGetter implements Function0 {
    public final LazyPackageViewDescriptorImpl packageView;

    public PackageFragmentsGetter(LazyPackageViewDescriptorImpl lazyPackageViewDescriptorImpl) {
        this.packageView = lazyPackageViewDescriptorImpl;
    }

    @Override
    public final Object invoke() {
        LazyPackageViewDescriptorImpl lazyPackageViewDescriptorImpl = this.packageView;
        return PackageFragmentProviderKt.packageFragments(lazyPackageViewDescriptorImpl.getModule().getPackageFragmentProvider(), lazyPackageViewDescriptorImpl.getFqName());
    }
}
