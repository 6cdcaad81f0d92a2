/*
 * Singleton Kotlin callback that configures a descriptor renderer's options to render every
 * modifier except annotations, and returns Unit as a Kotlin lambda must.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRendererModifier;
import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRendererOptions;

public final class AllExceptAnnotationsOptions implements Function1 {
    /**
     * Holds no state, so this one shared instance can serve every caller.
     */
    public static final AllExceptAnnotationsOptions INSTANCE = new AllExceptAnnotationsOptions();

    @Override
    public final Object invoke(Object arg) {
        ((DescriptorRendererOptions) arg).setModifiers(DescriptorRendererModifier.ALL_EXCEPT_ANNOTATIONS);
        return Unit.INSTANCE;
    }
}
