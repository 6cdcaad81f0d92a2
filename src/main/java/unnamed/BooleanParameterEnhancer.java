/*
 * Callback used while building Kotlin reflection's predefined enhancement info for a Java
 * function. Given a function builder, it declares one parameter under the stored name with the
 * qualifiers held in PredefinedEnhancementInfoKt.b, then declares a primitive boolean return type.
 * Calls happen in that order on the same builder.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.JavaTypeQualifiers;
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.PredefinedEnhancementInfoKt;
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.SignatureEnhancementBuilder;
import kotlin.reflect.jvm.internal.impl.resolve.jvm.JvmPrimitiveType;

public final class BooleanParameterEnhancer implements Function1 {
    public final String parameterName;

    public BooleanParameterEnhancer(String str) {
        this.parameterName = str;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        ((SignatureEnhancementBuilder.ClassEnhancementBuilder.FunctionEnhancementBuilder) obj).getClass();
        JavaTypeQualifiers javaTypeQualifiers = PredefinedEnhancementInfoKt.a;
        ((SignatureEnhancementBuilder.ClassEnhancementBuilder.FunctionEnhancementBuilder) obj).parameter(this.parameterName, PredefinedEnhancementInfoKt.b, PredefinedEnhancementInfoKt.b);
        ((SignatureEnhancementBuilder.ClassEnhancementBuilder.FunctionEnhancementBuilder) obj).returns(JvmPrimitiveType.BOOLEAN);
        return Unit.INSTANCE;
    }
}
