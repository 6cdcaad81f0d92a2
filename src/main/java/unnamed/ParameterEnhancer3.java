/*
 * Signature-enhancement step that declares one named parameter with a predefined type qualifier.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.JavaTypeQualifiers;
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.PredefinedEnhancementInfoKt;
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.SignatureEnhancementBuilder;

public final class ParameterEnhancer3 implements Function1 {
    public final String $name;

    public ParameterEnhancer3(String str) {
        this.$name = str;
    }

    @Override
    public final Object invoke(Object builder) {
        SignatureEnhancementBuilder.ClassEnhancementBuilder.FunctionEnhancementBuilder receiver = (SignatureEnhancementBuilder.ClassEnhancementBuilder.FunctionEnhancementBuilder) builder;
        JavaTypeQualifiers defaultQualifiers = PredefinedEnhancementInfoKt.a;
        JavaTypeQualifiers[] qualifiers = {PredefinedEnhancementInfoKt.b};
        // Declares the parameter under the name captured at construction, with exactly one
        // qualifier, PredefinedEnhancementInfoKt.b, and the receiver builder records it.
        receiver.parameter(this.$name, qualifiers);
        return Unit.INSTANCE;
    }
}
