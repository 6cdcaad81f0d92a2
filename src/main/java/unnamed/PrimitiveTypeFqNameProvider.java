/*
 * Supplier that, on each invoke, returns the built-ins package's fully qualified name extended by
 * one child segment taken from the wrapped primitive type's b field. A new name object is built on
 * every call.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType;
import kotlin.reflect.jvm.internal.impl.builtins.StandardNames;

public final class PrimitiveTypeFqNameProvider implements Function0 {
    public final PrimitiveType primitiveType;

    public PrimitiveTypeFqNameProvider(PrimitiveType primitiveType) {
        this.primitiveType = primitiveType;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        PrimitiveType.Companion companion = PrimitiveType.Companion;
        return StandardNames.BUILT_INS_PACKAGE_FQ_NAME.child(this.primitiveType.b);
    }
}
