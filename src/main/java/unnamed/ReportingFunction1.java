/*
 * One-argument callback whose behaviour depends on variant. Variant 0 reports its argument as a
 * supertype loop error on the stored AbstractTypeConstructor, and any other value adds the
 * argument to the stored SmartSet. Both paths return Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.types.AbstractTypeConstructor;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.utils.SmartSet;

public final class ReportingFunction1 implements Function1 {
    public final int variant;
    public final Object delegatingTo;

    public ReportingFunction1(Object obj, int i) {
        this.variant = i;
        this.delegatingTo = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                KotlinType kotlinType = (KotlinType) obj;
                ((AbstractTypeConstructor) this.delegatingTo).reportSupertypeLoopError(kotlinType);
                return Unit.INSTANCE;
            default:
                SmartSet smartSet = (SmartSet) this.delegatingTo;
                // getClass() throws NullPointerException on null, so a null argument never reaches
                // the set.
                obj.getClass();
                smartSet.add(obj);
                return Unit.INSTANCE;
        }
    }
}
