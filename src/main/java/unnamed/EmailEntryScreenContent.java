/*
 * Restart lambda for the ErrorDialog composable. It keeps the dialog's enabled flag, its submit
 * callback and the caller's changed mask. When the composer re-runs this scope, it calls
 * ErrorDialog again with the same arguments.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.valbelio.itvplayer.registration.EmailEntryScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class EmailEntryScreenContent implements Function2 {
    public final boolean $enabled;
    public final Function0<Unit> $onSubmit;
    public final int $$changed;

    public EmailEntryScreenContent(boolean enabled, int changed, Function0<Unit> onSubmit) {
        this.$enabled = enabled;
        this.$onSubmit = onSubmit;
        this.$$changed = changed;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        invoke((Composer) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer $composer, int $changed) {
        // OR-ing 1 into the stored mask sets the force bit. updateChangedFlags then adapts the
        // previous composition's flags to the form a restarted call expects.
        EmailEntryScreenKt.ErrorDialog(this.$enabled, this.$onSubmit, $composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
    }
}
