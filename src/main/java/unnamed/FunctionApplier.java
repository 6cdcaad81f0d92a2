/*
 * java.util.function adapter whose behaviour depends on caseId. For case 0 it forwards the
 * argument to a wrapped Kotlin function and casts the result to an AuthenticationAction. For any
 * other caseId it returns tertiaryFixedDim from the wrapped MaterialDynamicColors.
 */
package unnamed;

import androidx.credentials.provider.AuthenticationAction;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

import kotlin.jvm.functions.Function1;

public final class FunctionApplier implements Function {

    public final int caseId;
    public final Object target;

    public FunctionApplier(Object obj, int i) {
        this.caseId = i;
        this.target = obj;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        switch (this.caseId) {
            case 0: {
                Function1 function1 = (Function1) this.target;
                function1.getClass();
                // A result of any other type throws ClassCastException here, while a null result
                // passes through unchanged.
                return (AuthenticationAction) function1.invoke(obj);
            }
            default: {
                MaterialDynamicColors colors = (MaterialDynamicColors) this.target;
                DynamicScheme scheme = (DynamicScheme) obj;
                return colors.tertiaryFixedDim();
            }
        }
    }
}
