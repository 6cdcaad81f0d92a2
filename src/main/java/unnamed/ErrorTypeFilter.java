/*
 * Kotlin lambda over UnwrappedType values that answers true when a type is a builder-inference
 * stub, has a type-variable constructor or is an error type, and false in every other case.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.types.KotlinTypeKt;
import kotlin.reflect.jvm.internal.impl.types.StubTypeForBuilderInference;
import kotlin.reflect.jvm.internal.impl.types.UnwrappedType;
import kotlin.reflect.jvm.internal.impl.types.model.TypeVariableTypeConstructorMarker;

public final class ErrorTypeFilter implements Function1 {
    /**
     * Holds no state, so this one shared instance serves every caller.
     */
    public static final ErrorTypeFilter INSTANCE = new ErrorTypeFilter();

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        UnwrappedType unwrappedType = (UnwrappedType) obj;
        boolean matches = false;
        if ((unwrappedType instanceof StubTypeForBuilderInference) || (unwrappedType.getConstructor() instanceof TypeVariableTypeConstructorMarker) || KotlinTypeKt.isError(unwrappedType)) {
            matches = true;
        }
        return Boolean.valueOf(matches);
    }
}
