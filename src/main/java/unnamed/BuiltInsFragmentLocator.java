/*
 * Shared function that takes a ModuleDescriptor, asks it for the package that getPackage returns
 * for JvmBuiltInClassDescriptorFactory.e, and returns the first fragment of that package that is a
 * BuiltInsPackageFragment.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt___CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.builtins.BuiltInsPackageFragment;
import kotlin.reflect.jvm.internal.impl.builtins.jvm.JvmBuiltInClassDescriptorFactory;
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor;

public final class BuiltInsFragmentLocator implements Function1 {
    public static final BuiltInsFragmentLocator INSTANCE = new BuiltInsFragmentLocator();

    @Override
    public final Object invoke(Object module) {
        ModuleDescriptor moduleDescriptor = (ModuleDescriptor) module;
        JvmBuiltInClassDescriptorFactory.Companion companion = JvmBuiltInClassDescriptorFactory.Companion;
        // Fails with a NullPointerException on a null module, before any lookup.
        moduleDescriptor.getClass();
        Iterable fragments = moduleDescriptor.getPackage(JvmBuiltInClassDescriptorFactory.e).getFragments();
        ArrayList arrayList = new ArrayList();
        // Fragments of any other type are skipped, and their order is kept.
        for (Object packageFragmentDescriptor : fragments) {
            if (packageFragmentDescriptor instanceof BuiltInsPackageFragment) {
                arrayList.add(packageFragmentDescriptor);
            }
        }
        // Kotlin's first throws NoSuchElementException when no fragment matched.
        return (BuiltInsPackageFragment) CollectionsKt___CollectionsKt.first(arrayList);
    }
}
