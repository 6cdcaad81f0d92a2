/*
 * One step of a predefined Java signature enhancement, given a function builder. It declares a
 * single parameter, named by the captured string, with qualifiers PredefinedEnhancementInfoKt.b.
 * It then sets the return type to primitive boolean.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.JavaTypeQualifiers;
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.PredefinedEnhancementInfoKt;
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.SignatureEnhancementBuilder;
import kotlin.reflect.jvm.internal.impl.resolve.jvm.JvmPrimitiveType;

public final class ParameterQualifierEnhancer3 implements Function1 {
    public final String parameterName;

    public ParameterQualifierEnhancer3(String str) {
        // The same name is declared on every builder this function is applied to.
        this.parameterName = str;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        SignatureEnhancementBuilder.ClassEnhancementBuilder.FunctionEnhancementBuilder function = (SignatureEnhancementBuilder.ClassEnhancementBuilder.FunctionEnhancementBuilder) obj;
        JavaTypeQualifiers javaTypeQualifiers = PredefinedEnhancementInfoKt.a;
        function.parameter(this.parameterName, PredefinedEnhancementInfoKt.b);
        // Both the parameter and the return type are recorded on the builder passed in; nothing is
        // returned but Unit.
        function.returns(JvmPrimitiveType.BOOLEAN);
        return Unit.INSTANCE;
    }
}
