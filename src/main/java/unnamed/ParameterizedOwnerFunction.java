/*
 * Singleton function that returns a ParameterizedType's owner when that owner is itself
 * parameterized, and null otherwise. For Outer<String>.Inner<Integer> it returns Outer<String>;
 * for a top-level List<String> it returns null.
 */
package unnamed;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectClassUtilKt;

public final class ParameterizedOwnerFunction implements Function1 {
    public static final ParameterizedOwnerFunction INSTANCE = new ParameterizedOwnerFunction();

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        ParameterizedType parameterizedType = (ParameterizedType) obj;
        List list = ReflectClassUtilKt.a;
        // getClass() throws NullPointerException on null input.
        parameterizedType.getClass();
        Type ownerType = parameterizedType.getOwnerType();
        if (ownerType instanceof ParameterizedType) {
            return (ParameterizedType) ownerType;
        }
        return null;
    }
}
