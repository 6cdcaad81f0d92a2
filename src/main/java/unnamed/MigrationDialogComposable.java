/*
 * Recomposition entry for the email-entry migration dialog. It captures the dialog's visibility
 * flag, its three callbacks and the caller's change flags, then replays the composable call with a
 * new Composer when invoked.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.valbelio.itvplayer.registration.EmailEntryScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class MigrationDialogComposable implements Function2 {
    /**
     * Change bitmask captured from the original call and reused on every replay.
     */
    public final int $$changed;
    public final Function0<Unit> $onCancel;
    public final Function0<Unit> $onConfirm;
    public final Function0<Unit> $onDismiss;
    public final boolean $visible;

    public MigrationDialogComposable(boolean visible, Function0<Unit> onConfirm, Function0<Unit> onCancel, Function0<Unit> onDismiss, int changed) {
        this.$visible = visible;
        this.$onConfirm = onConfirm;
        this.$onCancel = onCancel;
        this.$onDismiss = onDismiss;
        this.$$changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // The first argument must be a Composer. Otherwise this cast throws ClassCastException.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Bit 0 is set on the stored flags before updateChangedFlags adjusts them. The incoming
        // change argument is unboxed but plays no part.
        EmailEntryScreenKt.BritBoxMigrationDialog(this.$visible, this.$onConfirm, this.$onCancel, this.$onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
