/*
 * Restart body for the programme screen. When invoked with a composer it calls ProgrammeScreen
 * again with the view model, handler and action captured at construction. The caller's changed
 * argument is unboxed and discarded. The stored changed value, with bit 1 forced on, is passed
 * through updateChangedFlags instead.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.valbelio.itvplayer.feature.programme.ui.ProgrammeScreenKt;
import com.valbelio.itvplayer.feature.programme.ui.ProgrammeViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ProgrammeScreenContent implements Function2 {
    public final ProgrammeViewModel viewModel;
    public final Function1 handler;
    public final Function0 action;
    public final int changed;

    public ProgrammeScreenContent(ProgrammeViewModel viewModel, Function1 handler, Function0 action, int changed) {
        this.viewModel = viewModel;
        this.handler = handler;
        this.action = action;
        this.changed = changed;
    }

    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        ((Integer)changedArg).intValue();
        // For example a stored changed of 4 becomes 5 before conversion, while an odd value such
        // as 5 is unchanged by the OR.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        ProgrammeScreenKt.ProgrammeScreen(this.viewModel, this.handler, this.action, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
