/*
 * Fills a FunctionEnhancementBuilder with only a return type, the stored string with qualifier b,
 * and adds no parameter entries. It returns Unit, so it can serve as a builder block.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.JavaTypeQualifiers;
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.PredefinedEnhancementInfoKt;
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.SignatureEnhancementBuilder;

public final class ReturnEnhancer implements Function1 {
    public final String returnName;

    public ReturnEnhancer(String str) {
        this.returnName = str;
    }

    @Override
    public final Object invoke(Object o) {
        SignatureEnhancementBuilder.ClassEnhancementBuilder.FunctionEnhancementBuilder builder =
                (SignatureEnhancementBuilder.ClassEnhancementBuilder.FunctionEnhancementBuilder) o;
        builder.returns(this.returnName, new JavaTypeQualifiers[]{PredefinedEnhancementInfoKt.b});
        return Unit.INSTANCE;
    }
}
