/*
 * No-argument callback whose action depends on variant: 0 sets a MutableState to false, 1 pops the
 * NavHostController back stack, and any other value passes target as a String to bo.app.v8.d and
 * returns its result.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.navigation.NavHostController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionFunction02 implements Function0 {
    // Selects which action this instance performs on the target.
    public final int variant;
    public final Object target;

    /**
     * The target's runtime type must match the variant, or invoke throws ClassCastException.
     */
    public ActionFunction02(Object obj, int i) {
        this.variant = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        int i = this.variant;
        Object obj = this.target;
        switch (i) {
            case 0:
                ((MutableState) obj).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 1:
                ((NavHostController) obj).popBackStack();
                return Unit.INSTANCE;
            default:
                return bo.app.v8.d((String) obj);
        }
    }
}
