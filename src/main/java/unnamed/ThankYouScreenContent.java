/*
 * Restart lambda for thankYouContent. It keeps the text and both actions from the first call and,
 * when Compose restarts the scope, calls the composable again with the supplied Composer. The
 * stored changed flags get the lowest bit set and pass through updateChangedFlags; the second
 * invoke argument is unused.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.valbelio.itvplayer.registration.signup.thankyou.ThankYouScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ThankYouScreenContent implements Function2 {
    public final String text;
    public final Function0 firstAction;
    public final Function0 secondAction;
    public final int changed;

    public ThankYouScreenContent(final String str, final Function0 function0, final Function0 function2, final int i) {
        this.text = str;
        this.firstAction = function0;
        this.secondAction = function2;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ThankYouScreenKt.thankYouContent(this.text, this.firstAction, this.secondAction, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
