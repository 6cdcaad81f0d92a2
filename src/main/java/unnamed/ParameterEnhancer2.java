/*
 * Configures one function's enhancement signature for Kotlin reflection. It gives three
 * parameters, each with the same name and PredefinedEnhancementInfoKt.b, and a primitive boolean
 * return.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.PredefinedEnhancementInfoKt;
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.SignatureEnhancementBuilder;
import kotlin.reflect.jvm.internal.impl.resolve.jvm.JvmPrimitiveType;

public final class ParameterEnhancer2 implements Function1 {
    public final String name;

    public ParameterEnhancer2(String name) {
        this.name = name;
    }

    @Override
    public final Object invoke(Object obj) {
        SignatureEnhancementBuilder.ClassEnhancementBuilder.FunctionEnhancementBuilder function =
                (SignatureEnhancementBuilder.ClassEnhancementBuilder.FunctionEnhancementBuilder) obj;
        // Each parameter call adds the next parameter in order, so these three identical calls
        // describe parameters one to three, all with the captured name.
        function.parameter(name, PredefinedEnhancementInfoKt.b);
        function.parameter(name, PredefinedEnhancementInfoKt.b);
        function.parameter(name, PredefinedEnhancementInfoKt.b);
        function.returns(JvmPrimitiveType.BOOLEAN);
        return Unit.INSTANCE;
    }
}
