/*
 * A Kotlin predicate that reports, as a boxed Boolean, whether the given UnwrappedType is a
 * captured type, with isCaptured making the decision.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.resolve.calls.inference.CapturedTypeConstructorKt;
import kotlin.reflect.jvm.internal.impl.types.UnwrappedType;

public final class CapturedTypeCheck implements Function1 {
    /**
     * The class keeps no state, so this one shared instance can serve every caller.
     */
    public static final CapturedTypeCheck INSTANCE = new CapturedTypeCheck();

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return Boolean.valueOf(CapturedTypeConstructorKt.isCaptured((UnwrappedType) obj));
    }
}
