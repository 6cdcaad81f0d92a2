/*
 * Builder callback that declares one function's enhanced signature: a single parameter and a
 * return type, each named by a type string and tagged with qualifier sets read from
 * PredefinedEnhancementInfoKt. Each instance holds its own two type names, so one class serves
 * every function with this shape.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.JavaTypeQualifiers;
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.PredefinedEnhancementInfoKt;
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.SignatureEnhancementBuilder;

public final class EnhancementFunctionInitializer implements Function1 {
    public final String parameterName;
    public final String returnTypeName;

    public EnhancementFunctionInitializer(String str, String str2) {
        this.parameterName = str;
        this.returnTypeName = str2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        SignatureEnhancementBuilder.ClassEnhancementBuilder.FunctionEnhancementBuilder functionEnhancementBuilder = (SignatureEnhancementBuilder.ClassEnhancementBuilder.FunctionEnhancementBuilder) obj;
        JavaTypeQualifiers javaTypeQualifiers = PredefinedEnhancementInfoKt.a;
        // The parameter gets qualifier set c alone; the return type gets two sets, b and then c,
        // passed in that order.
        functionEnhancementBuilder.parameter(this.parameterName, PredefinedEnhancementInfoKt.c);
        functionEnhancementBuilder.returns(this.returnTypeName, PredefinedEnhancementInfoKt.b, PredefinedEnhancementInfoKt.c);
        return Unit.INSTANCE;
    }
}
