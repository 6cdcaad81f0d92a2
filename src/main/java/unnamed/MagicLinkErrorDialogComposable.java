/*
 * A recomposition callback that calls MagicLinkErrorDialogKt.observeEvents again with the captured
 * error flow and the dismiss and retry callbacks.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.valbelio.itvplayer.registration.signin.error.MagicLinkErrorDialogKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.Flow;

public final class MagicLinkErrorDialogComposable implements Function2 {
    public final Flow $errors;
    public final Function1 $onDismiss;
    public final Function0 $onRetry;
    /**
     * Change flags from the first call; invoke sets bit 0 and passes them through
     * updateChangedFlags, so a stored 2 goes in as 3.
     */
    public final int $$changed;

    public MagicLinkErrorDialogComposable(Flow flow, Function1 onDismiss, Function0 onRetry, int changed) {
        this.$errors = flow;
        this.$onDismiss = onDismiss;
        this.$onRetry = onRetry;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        MagicLinkErrorDialogKt.observeEvents(this.$errors, this.$onDismiss, this.$onRetry, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
