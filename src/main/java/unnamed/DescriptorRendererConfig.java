/*
 * Singleton configuration block for a descriptor renderer. When invoked with
 * DescriptorRendererOptions, it sets the modifiers to the set returned by SetFactory.emptySet().
 * It also switches classifier names to the short policy and renders parameter names only when they
 * are not synthesized, then returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.renderer.ClassifierNamePolicy;
import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRenderer;
import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRendererOptions;
import kotlin.reflect.jvm.internal.impl.renderer.ParameterNameRenderingPolicy;

public final class DescriptorRendererConfig implements Function1 {
    public static final DescriptorRendererConfig INSTANCE = new DescriptorRendererConfig();

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        DescriptorRendererOptions descriptorRendererOptions = (DescriptorRendererOptions) obj;
        DescriptorRenderer.Companion companion = DescriptorRenderer.Companion_2;
        // getClass throws NullPointerException for null options before any setter runs.
        descriptorRendererOptions.getClass();
        descriptorRendererOptions.setModifiers(SetFactory.emptySet());
        descriptorRendererOptions.setClassifierNamePolicy(ClassifierNamePolicy.SHORT.INSTANCE);
        descriptorRendererOptions.setParameterNameRenderingPolicy(ParameterNameRenderingPolicy.ONLY_NON_SYNTHESIZED);
        return Unit.INSTANCE;
    }
}
