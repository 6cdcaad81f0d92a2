/*
 * Maps a KotlinBuiltIns instance to its Boolean SimpleType. The class holds no state, so the
 * single INSTANCE can be shared.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns;
import kotlin.reflect.jvm.internal.impl.types.SimpleType;
import kotlin.reflect.jvm.internal.impl.util.ReturnsCheck;

public final class BooleanTypeGetter implements Function1 {
    public static final BooleanTypeGetter INSTANCE = new BooleanTypeGetter();

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object builtIns) {
        // The argument must be a KotlinBuiltIns; any other type fails here with
        // ClassCastException.
        KotlinBuiltIns kotlinBuiltIns = (KotlinBuiltIns) builtIns;
        ReturnsCheck.ReturnsBoolean returnsBoolean = ReturnsCheck.ReturnsBoolean.INSTANCE;
        // The result comes only from getBooleanType on the given built-ins.
        SimpleType booleanType = kotlinBuiltIns.getBooleanType();
        return booleanType;
    }
}
