/*
 * One-argument function that maps a fully qualified annotation name to the value found by
 * findValueForMostSpecificFqname in the captured annotation states.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.load.java.NullabilityAnnotationStatesImpl;
import kotlin.reflect.jvm.internal.impl.name.FqName;
import kotlin.reflect.jvm.internal.impl.name.FqNamesUtilKt;

public final class NullabilityAnnotationLookup implements Function1 {
    public final NullabilityAnnotationStatesImpl annotationStates;

    public NullabilityAnnotationLookup(NullabilityAnnotationStatesImpl annotationStates) {
        this.annotationStates = annotationStates;
    }

    @Override
    public final Object invoke(Object input) {
        FqName fqName = (FqName) input;
        // Throws NullPointerException on a null name before the lookup runs.
        fqName.getClass();
        return FqNamesUtilKt.findValueForMostSpecificFqname(fqName, this.annotationStates.a);
    }
}
