/*
 * Stateless configuration lambda, shared through INSTANCE. It sets a DescriptorRendererOptions
 * object to a compact style: short classifier names, receiver after the name, companion object
 * names shown, rendering started from the name, and no defined-in location, modifiers, type
 * parameters, parameter names or supertypes.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.renderer.ClassifierNamePolicy;
import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRenderer;
import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRendererOptions;
import kotlin.reflect.jvm.internal.impl.renderer.ParameterNameRenderingPolicy;

public final class RendererOptionsConfigurer implements Function1 {
    public static final RendererOptionsConfigurer INSTANCE = new RendererOptionsConfigurer();

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        DescriptorRendererOptions descriptorRendererOptions = (DescriptorRendererOptions) obj;
        DescriptorRenderer.Companion companion = DescriptorRenderer.Companion;
        descriptorRendererOptions.setWithDefinedIn(false);
        // An empty modifier set means no modifiers are chosen for rendering.
        descriptorRendererOptions.setModifiers(EmptySets.emptySet());
        descriptorRendererOptions.setClassifierNamePolicy(ClassifierNamePolicy.SHORT.INSTANCE);
        descriptorRendererOptions.setWithoutTypeParameters(true);
        descriptorRendererOptions.setParameterNameRenderingPolicy(ParameterNameRenderingPolicy.NONE);
        descriptorRendererOptions.setReceiverAfterName(true);
        descriptorRendererOptions.setRenderCompanionObjectName(true);
        descriptorRendererOptions.setWithoutSuperTypes(true);
        descriptorRendererOptions.setStartFromName(true);
        // The options passed in are changed in place, and the result is always Unit.
        return Unit.INSTANCE;
    }
}
