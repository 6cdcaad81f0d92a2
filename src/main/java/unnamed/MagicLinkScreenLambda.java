/*
 * Replays one MagicLinkScreen call with the captured UI state, action callback and modifier when
 * invoked with a Composer, the form Compose uses to rerun a composable during recomposition.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.valbelio.itvplayer.registration.signin.magiclink.MagicLinkScreenKt;
import com.valbelio.itvplayer.registration.signin.magiclink.MagicLinkViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MagicLinkScreenLambda implements Function2 {
    public final MagicLinkViewModel.MagicLinkUIState uiState;
    public final Function1 onAction;
    public final Modifier modifier;
    /**
     * Change flags of the original call, reused with bit 0 set on every replay.
     */
    public final int changed;

    public MagicLinkScreenLambda(MagicLinkViewModel.MagicLinkUIState magicLinkUIState, Function1 function1, Modifier modifier, int changed) {
        this.uiState = magicLinkUIState;
        this.onAction = function1;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        MagicLinkScreenKt.MagicLinkScreen(this.uiState, this.onAction, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
