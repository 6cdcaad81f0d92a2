/*
 * A Function1 with two bodies selected by switching_field, each reading the captured target. Case
 * 0 asks a KotlinTypeRefiner to refine a type alias descriptor and returns the refined
 * classifier's default type. Any other case treats the target as NotFoundClasses and builds an
 * empty package fragment for the given FqName, using its b field.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.NotFoundClasses;
import kotlin.reflect.jvm.internal.impl.descriptors.impl.AbstractTypeAliasDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.impl.EmptyPackageFragmentDescriptor;
import kotlin.reflect.jvm.internal.impl.name.FqName;
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeRefiner;

public final class DescriptorFactoryFunction implements Function1 {
    public final int switching_field;
    public final Object target;

    public DescriptorFactoryFunction(Object obj, int i) {
        this.switching_field = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.switching_field) {
            case 0:
                AbstractTypeAliasDescriptor descriptor = (AbstractTypeAliasDescriptor) this.target;
                KotlinTypeRefiner refiner = (KotlinTypeRefiner) obj;
                KProperty<Object>[] kPropertyArr = AbstractTypeAliasDescriptor.j;
                ClassifierDescriptor refineDescriptor = refiner.refineDescriptor(descriptor);
                // A null refinement gives a null result rather than a NullPointerException, so
                // callers of case 0 must handle null.
                if (refineDescriptor != null) {
                    return refineDescriptor.getDefaultType();
                }
                return null;
            default:
                NotFoundClasses classes = (NotFoundClasses) this.target;
                FqName fqName = (FqName) obj;
                // A new fragment object is built on every call; nothing is cached here.
                return new EmptyPackageFragmentDescriptor(classes.b, fqName);
        }
    }
}
