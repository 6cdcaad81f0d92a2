/*
 * Stateless singleton Function1 that takes a DescriptorRendererOptions, sets its modifiers to
 * DescriptorRendererModifier.ALL and returns Unit. Any other argument type fails the cast with
 * ClassCastException.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRenderer;
import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRendererModifier;
import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRendererOptions;

public final class RendererOptionsConfigurer2 implements Function1 {
    public static final RendererOptionsConfigurer2 INSTANCE = new RendererOptionsConfigurer2();

    public final Object invoke(Object optionsArg) {
        DescriptorRendererOptions descriptorRendererOptions = (DescriptorRendererOptions) optionsArg;
        DescriptorRenderer.Companion companion = DescriptorRenderer.Companion;
        descriptorRendererOptions.setModifiers(DescriptorRendererModifier.ALL);
        return Unit.INSTANCE;
    }
}
