/*
 * Stateless configurator for Kotlin reflection's descriptor renderer: given a
 * DescriptorRendererOptions, it sets the modifiers to render to an empty set, so rendered
 * descriptors carry no modifier keywords, and then returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRenderer;
import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRendererOptions;

public final class DescriptorRendererOptionsConfigurator implements Function1 {
    /**
     * A single shared instance is enough because the object holds no fields.
     */
    public static final DescriptorRendererOptionsConfigurator INSTANCE = new DescriptorRendererOptionsConfigurator();

    @Override
    public final Object invoke(Object obj) {
        DescriptorRendererOptions descriptorRendererOptions = (DescriptorRendererOptions) obj;
        DescriptorRenderer.Companion companion = DescriptorRenderer.Companion;
        descriptorRendererOptions.setModifiers(SetUtils.emptySet());
        return Unit.INSTANCE;
    }
}
