/*
 * Enhancement rule applied to a function signature builder. It declares two parameters and a
 * return value, all of the stored type and each with the qualifiers in
 * PredefinedEnhancementInfoKt.b.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.PredefinedEnhancementInfoKt;
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.SignatureEnhancementBuilder;

public final class ParameterQualifierEnhancer implements Function1 {

    public final String type;

    public ParameterQualifierEnhancer(String str) {
        this.type = str;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        SignatureEnhancementBuilder.ClassEnhancementBuilder.FunctionEnhancementBuilder function = (SignatureEnhancementBuilder.ClassEnhancementBuilder.FunctionEnhancementBuilder) obj;
        // getClass() throws NullPointerException for a null builder before any declaration is
        // made.
        function.getClass();
        String str = this.type;
        function.parameter(str, PredefinedEnhancementInfoKt.b);
        function.parameter(str, PredefinedEnhancementInfoKt.b);
        function.returns(str, PredefinedEnhancementInfoKt.b);
        return Unit.INSTANCE;
    }
}
