/*
 * Adjusts descriptor renderer options so the extension function type and context function type
 * parameter annotation names are added to the excluded type annotation classes. The current
 * exclusions and the two new names are combined through sp6.plus and written back. The shared
 * instance holds no state.
 */
package unnamed;

import kotlin.Unit;
import kotlin.collections.CollectionsKt__CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.builtins.StandardNames;
import kotlin.reflect.jvm.internal.impl.name.FqName;
import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRendererImpl;
import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRendererOptions;

public final class RendererOptionsConfigurer3 implements Function1 {

    public static final RendererOptionsConfigurer3 instance = new RendererOptionsConfigurer3();

    @Override
    public final Object invoke(Object obj) {
        DescriptorRendererOptions options = (DescriptorRendererOptions) obj;

        int i = DescriptorRendererImpl.c;
        // getClass() null-checks the options before they are read or changed.
        options.getClass();
        options.setExcludedTypeAnnotationClasses(sp6.plus(options.getExcludedTypeAnnotationClasses(), CollectionsKt__CollectionsKt.listOf(new FqName[]{StandardNames.FqNames.extensionFunctionType, StandardNames.FqNames.contextFunctionTypeParams})));
        return Unit.INSTANCE;
    }
}
