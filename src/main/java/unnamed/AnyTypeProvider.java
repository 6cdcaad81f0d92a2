/*
 * Acts as a no-argument function that returns the Any type from the built-ins reachable through
 * the wrapped customizer's field a.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.builtins.jvm.JvmBuiltInsCustomizer;
import kotlin.reflect.jvm.internal.impl.types.SimpleType;

public final class AnyTypeProvider implements Function0 {
    public final JvmBuiltInsCustomizer customizer;

    public AnyTypeProvider(JvmBuiltInsCustomizer jvmBuiltInsCustomizer) {
        this.customizer = jvmBuiltInsCustomizer;
    }

    @Override // kotlin.jvm.functions.Function0
    public final SimpleType invoke() {
        // The lookup runs on every invoke and is not cached, so it reflects whatever field a holds
        // at call time.
        SimpleType anyType = this.customizer.a.getBuiltIns().getAnyType();
        return anyType;
    }
}
