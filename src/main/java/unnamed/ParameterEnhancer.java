/*
 * Fills a FunctionEnhancementBuilder for one Java method signature, using the single stored string
 * as the type of both parameters and of the return value. The parameters get qualifier b and the
 * return gets qualifier a; the two identical parameter calls give the builder two parameter
 * entries, in order.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.JavaTypeQualifiers;
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.PredefinedEnhancementInfoKt;
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.SignatureEnhancementBuilder;

public final class ParameterEnhancer implements Function1 {
    public final String functionName;

    public ParameterEnhancer(String str) {
        this.functionName = str;
    }

    @Override
    public final Object invoke(Object o) {
        SignatureEnhancementBuilder.ClassEnhancementBuilder.FunctionEnhancementBuilder builder =
                (SignatureEnhancementBuilder.ClassEnhancementBuilder.FunctionEnhancementBuilder) o;
        builder.parameter(this.functionName, new JavaTypeQualifiers[]{PredefinedEnhancementInfoKt.b});
        builder.parameter(this.functionName, new JavaTypeQualifiers[]{PredefinedEnhancementInfoKt.b});
        builder.returns(this.functionName, new JavaTypeQualifiers[]{PredefinedEnhancementInfoKt.a});
        return Unit.INSTANCE;
    }
}
