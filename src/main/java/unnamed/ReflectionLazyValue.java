/*
 * Lazily computed reflection value whose meaning depends on variant. Variant 0 returns the
 * constructors of a type alias descriptor held in property. Any other variant reports whether a
 * callable has a parameter whose type needs multi-field value class flattening.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KParameter;
import kotlin.reflect.KProperty;
import kotlin.reflect.jvm.internal.KCallableImpl;
import kotlin.reflect.jvm.internal.UtilKt;
import kotlin.reflect.jvm.internal.impl.descriptors.impl.AbstractTypeAliasDescriptor;

public final class ReflectionLazyValue implements Function0 {
    public final int variant;
    public final Object property;

    public ReflectionLazyValue(Object obj, int i) {
        this.variant = i;
        this.property = obj;
    }

    @Override
    public final Object invoke() {
        int i = this.variant;
        Object obj = this.property;
        switch (i) {
            case 0:
                KProperty[] kPropertyArr = AbstractTypeAliasDescriptor.j;
                return ((AbstractTypeAliasDescriptor) obj).getTypeAliasConstructors();
            default:
                boolean needsFlattening = false;
                List parameters = ((KCallableImpl) obj).getParameters();
                // An empty parameter list skips the loop and yields false. Otherwise the scan
                // stops at the first matching parameter: for parameters (a: Int, b: P) where only
                // P needs flattening, it returns true after checking two.
                if (parameters == null || !parameters.isEmpty()) {
                    Iterator it = parameters.iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            break;
                        } else if (UtilKt.getNeedsMultiFieldValueClassFlattening(((KParameter) it.next()).getType())) {
                            needsFlattening = true;
                            break;
                        }
                    }
                }
                return Boolean.valueOf(needsFlattening);
        }
    }
}
