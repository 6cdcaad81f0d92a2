/*
 * Compose lambda that calls MatchCentreScreen with the captured view model and back callback. The
 * changed value passed at call time is unboxed and ignored; the flags come from the captured
 * changedFlags with the lowest bit forced on, e.g. captured 4 becomes 5 before updateChangedFlags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.valbelio.itvplayer.feature.evrato.EvratoMatchCentreViewModel;
import com.valbelio.itvplayer.feature.evrato.ui.MatchCentreScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class MatchCentreScreenLambda implements Function2 {
    public final EvratoMatchCentreViewModel viewModel;

    public final Function0 onBack;

    public final int changedFlags;

    public MatchCentreScreenLambda(EvratoMatchCentreViewModel viewModel, Function0 onBack, int changedFlags) {
        this.viewModel = viewModel;
        this.onBack = onBack;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        int intValue = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        MatchCentreScreenKt.MatchCentreScreen(this.viewModel, this.onBack, composer, intValue);
        return Unit.INSTANCE;
    }
}
