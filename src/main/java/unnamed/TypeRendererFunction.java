/*
 * Function adapter that renders a Kotlin type to its string form with the captured descriptor
 * renderer, so the renderer can be passed wherever a one-argument function is expected.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRendererImpl;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;

public final class TypeRendererFunction implements Function1 {
    public final DescriptorRendererImpl renderer;

    public TypeRendererFunction(DescriptorRendererImpl descriptorRenderer) {
        this.renderer = descriptorRenderer;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object kotlinType) {
        KotlinType type = (KotlinType) kotlinType;
        // Reads a static field of the renderer class; the value is not used.
        int constant = DescriptorRendererImpl.c;
        return renderer.renderType(type);
    }
}
