/*
 * Stateless Function1 that turns a Kotlin reflection ValueParameterDescriptor into its rendered
 * type text. It reads the parameter's KotlinType and passes it to
 * ReflectionObjectRenderer.renderType. Since it holds no state, one shared INSTANCE is enough.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.ReflectionObjectRenderer;
import kotlin.reflect.jvm.internal.impl.descriptors.ValueDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ValueParameterDescriptor;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;

public final class ReflectionParamTypeRenderer implements Function1 {
    public static final ReflectionParamTypeRenderer INSTANCE = new ReflectionParamTypeRenderer();

    @Override
    public final Object invoke(Object object) {
        // Input that is not a ValueParameterDescriptor fails here with ClassCastException.
        object = (ValueParameterDescriptor)object;
        ReflectionObjectRenderer reflectionObjectRenderer = ReflectionObjectRenderer.INSTANCE;
        // getType is read through the ValueDescriptor type, because the earlier cast was stored
        // back into an Object variable.
        KotlinType kotlinType = ((ValueDescriptor)object).getType();
        return reflectionObjectRenderer.renderType(kotlinType);
    }
}
