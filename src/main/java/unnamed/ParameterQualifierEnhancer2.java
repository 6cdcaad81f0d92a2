/*
 * Implements Function1 that receives a FunctionEnhancementBuilder and declares one parameter on
 * it, under the stored parameterName, with the predefined qualifiers
 * PredefinedEnhancementInfoKt.b, then returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.JavaTypeQualifiers;
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.PredefinedEnhancementInfoKt;
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.SignatureEnhancementBuilder;

public final class ParameterQualifierEnhancer2 implements Function1 {
    public final String parameterName;

    public ParameterQualifierEnhancer2(String str) {
        this.parameterName = str;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        SignatureEnhancementBuilder.ClassEnhancementBuilder.FunctionEnhancementBuilder function = (SignatureEnhancementBuilder.ClassEnhancementBuilder.FunctionEnhancementBuilder) obj;
        JavaTypeQualifiers nullableQualifiers = PredefinedEnhancementInfoKt.a;
        // The qualifiers passed here are b, not the a read into the local just above.
        function.parameter(this.parameterName, PredefinedEnhancementInfoKt.b);
        return Unit.INSTANCE;
    }
}
