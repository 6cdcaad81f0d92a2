/*
 * Supplies an error type of kind CANNOT_COMPUTE_ERASED_BOUND on demand, with the captured eraser's
 * toString text as its description. The error type is not stored here; every invoke calls
 * createErrorType again.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.types.TypeParameterUpperBoundEraser;
import kotlin.reflect.jvm.internal.impl.types.error.ErrorTypeKind;
import kotlin.reflect.jvm.internal.impl.types.error.ErrorUtils;

public final class ErasedBoundErrorSupplier implements Function0 {

    public final TypeParameterUpperBoundEraser eraser;

    public ErasedBoundErrorSupplier(TypeParameterUpperBoundEraser eraser) {
        this.eraser = eraser;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        TypeParameterUpperBoundEraser.Companion companion = TypeParameterUpperBoundEraser.Companion;
        return ErrorUtils.createErrorType(ErrorTypeKind.CANNOT_COMPUTE_ERASED_BOUND, this.eraser.toString());
    }
}
