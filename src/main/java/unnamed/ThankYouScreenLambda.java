/*
 * Compose restart lambda that reruns showEmailSentDialog with the flag and action it captured,
 * using the Composer handed in at recomposition.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.valbelio.itvplayer.registration.signup.thankyou.ThankYouScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ThankYouScreenLambda implements Function2 {
    /**
     * Changed bits from the original call, reused on every restart.
     */
    public final int $$changed;
    public final Function0 $onAction;
    public final boolean $shouldShowDialog;

    public ThankYouScreenLambda(boolean z, int i, Function0 function0) {
        this.$shouldShowDialog = z;
        this.$onAction = function0;
        this.$$changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // ORing 1 into the captured flags forces the dialog composable to run again.
        // updateChangedFlags adjusts the flags before the call.
        ThankYouScreenKt.showEmailSentDialog(this.$shouldShowDialog, this.$onAction, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
