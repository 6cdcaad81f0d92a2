/*
 * A builder callback that adds fixed type qualifiers to one function signature. $methodName is
 * passed as a parameter with one qualifier and also given a return qualifier. $parameterName is
 * passed as a parameter with four qualifiers. The result is always Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.JavaTypeQualifiers;
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.PredefinedEnhancementInfoKt;
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.SignatureEnhancementBuilder;

public final class SignatureEnhancementAction implements Function1 {
    public final String $methodName;
    public final String $parameterName;

    public SignatureEnhancementAction(String str, String str2) {
        this.$methodName = str;
        this.$parameterName = str2;
    }

    @Override
    public final Object invoke(Object obj) {
        SignatureEnhancementBuilder.ClassEnhancementBuilder.FunctionEnhancementBuilder builder =
                (SignatureEnhancementBuilder.ClassEnhancementBuilder.FunctionEnhancementBuilder) obj;
        JavaTypeQualifiers defaultQualifiers = PredefinedEnhancementInfoKt.a;
        JavaTypeQualifiers[] secondQualifiers = new JavaTypeQualifiers[4];
        JavaTypeQualifiers[] firstQualifiers = new JavaTypeQualifiers[1];
        JavaTypeQualifiers shared = PredefinedEnhancementInfoKt.b;
        firstQualifiers[0] = shared;
        secondQualifiers[0] = shared;
        secondQualifiers[1] = shared;
        String methodName = this.$methodName;
        // The first parameter call gets a one-element array holding PredefinedEnhancementInfoKt.b.
        // It is a separate array from secondQualifiers, so filling that array later does not
        // change what this call got.
        builder.parameter(methodName, firstQualifiers);
        secondQualifiers[2] = PredefinedEnhancementInfoKt.c;
        // secondQualifiers ends as b, b, c, a in that order, and the same a is kept for the return
        // qualifier.
        JavaTypeQualifiers returnQualifiers = secondQualifiers[3] = PredefinedEnhancementInfoKt.a;
        builder.parameter(this.$parameterName, secondQualifiers);
        // The return qualifier is declared under $methodName, the same string given to the first
        // parameter call.
        builder.returns(methodName, returnQualifiers);
        return Unit.INSTANCE;
    }
}
