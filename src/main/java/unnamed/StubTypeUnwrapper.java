/*
 * A stateless singleton mapping a Kotlin type to its original type variable when it is a
 * builder-inference stub, and to itself otherwise.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRendererImpl;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.types.StubTypeForBuilderInference;

public final class StubTypeUnwrapper implements Function1 {
    public static final StubTypeUnwrapper INSTANCE = new StubTypeUnwrapper();

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        KotlinType it = (KotlinType) obj;
        int i = DescriptorRendererImpl.c;
        // Throws NullPointerException for a null type before the instanceof test.
        it.getClass();
        if (!(it instanceof StubTypeForBuilderInference)) {
            return it;
        }
        return ((StubTypeForBuilderInference) it).getOriginalTypeVariable();
    }
}
