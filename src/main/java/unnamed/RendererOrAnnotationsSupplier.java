/*
 * Lazy supplier over one captured target object. Kind 0 treats the target as a
 * DescriptorRendererImpl and returns the renderer produced by withOptions with
 * RendererOptionsDefaults. Any other kind treats the target as a KParameterImpl and computes the
 * annotations of whatever its a() returns.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;
import kotlin.reflect.jvm.internal.KParameterImpl;
import kotlin.reflect.jvm.internal.UtilKt;
import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRenderer;
import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRendererImpl;

public final class RendererOrAnnotationsSupplier implements Function0 {
    public final int kind;
    public final Object target;

    /**
     * The parameters come in the order target then kind, which is the reverse of the field order;
     * callers must pass them that way.
     */
    public RendererOrAnnotationsSupplier(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public final Object invoke() {
        switch(kind) {
            case 0:
                DescriptorRenderer renderer = (DescriptorRendererImpl)this.target;
                // Reading the static field c only forces class initialization; the value is
                // unused.
                int rendererField = DescriptorRendererImpl.c;
                renderer = renderer.withOptions(RendererOptionsDefaults.INSTANCE);
                // getClass acts as a null check on the renderer returned by withOptions.
                renderer.getClass();
                return (DescriptorRendererImpl)renderer;
            default:
                KParameterImpl parameter = (KParameterImpl)this.target;
                // As above, reading f initializes KParameterImpl and the array itself is not used.
                KProperty[] properties = KParameterImpl.f;
                return UtilKt.computeAnnotations(parameter.a());
        }
    }
}
