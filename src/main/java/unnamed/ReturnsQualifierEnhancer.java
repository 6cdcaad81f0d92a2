/*
 * Enhancement rule for a function signature builder. It declares only the return value, with the
 * stored type and the qualifiers in PredefinedEnhancementInfoKt.b, and declares no parameters.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.PredefinedEnhancementInfoKt;
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.SignatureEnhancementBuilder;

public final class ReturnsQualifierEnhancer implements Function1 {

    public final String type;

    public ReturnsQualifierEnhancer(String str) {
        this.type = str;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        SignatureEnhancementBuilder.ClassEnhancementBuilder.FunctionEnhancementBuilder function = (SignatureEnhancementBuilder.ClassEnhancementBuilder.FunctionEnhancementBuilder) obj;
        // getClass() throws NullPointerException for a null builder before returns is called.
        function.getClass();
        function.returns(this.type, PredefinedEnhancementInfoKt.b);
        return Unit.INSTANCE;
    }
}
