/*
 * Holds two one-argument functions selected by kind, with a shared instance of each. Kind 0
 * configures descriptor renderer options, while kind 1 and any other kind test whether a type is a
 * type parameter.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.renderer.ClassifierNamePolicy;
import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRenderer;
import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRendererOptions;
import kotlin.reflect.jvm.internal.impl.renderer.ParameterNameRenderingPolicy;
import kotlin.reflect.jvm.internal.impl.types.TypeUtils;
import kotlin.reflect.jvm.internal.impl.types.UnwrappedType;

public final class RendererOptionFunction implements Function1 {
    /**
     * Both shared instances hold only their kind, so they can be reused by any caller.
     */
    public static final RendererOptionFunction rendererConfigurer = new RendererOptionFunction(0);
    public static final RendererOptionFunction typeParameterCheck = new RendererOptionFunction(1);
    // Selects which of the bundled functions this instance performs.
    public final int kind;

    public RendererOptionFunction(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        int intValue = this.kind;
        Object obj2 = obj;
        switch (intValue) {
            case 0:
                DescriptorRendererOptions descriptorRendererOptions = (DescriptorRendererOptions) obj2;
                DescriptorRenderer.Companion companion = DescriptorRenderer.Companion;
                // Short classifier names and only non-synthesized parameter names are set in place
                // on the passed options; the function returns Unit, so callers see only that
                // mutation.
                descriptorRendererOptions.setClassifierNamePolicy(ClassifierNamePolicy.SHORT.INSTANCE);
                descriptorRendererOptions.setParameterNameRenderingPolicy(ParameterNameRenderingPolicy.ONLY_NON_SYNTHESIZED);
                return Unit.INSTANCE;
            default:
                return TypeUtils.isTypeParameter((UnwrappedType) obj2);
        }
    }
}
