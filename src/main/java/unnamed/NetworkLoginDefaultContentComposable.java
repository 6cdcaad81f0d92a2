/*
 * Restart lambda for the network login bottom buttons. It keeps the dimensions, the UI state and
 * the dismiss and retry callbacks, and on each invocation calls
 * NetworkLoginDefaultContentKt.bottomButtons again with them.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.valbelio.itvplayer.networklogin.NetworkLoginDimension;
import com.valbelio.itvplayer.networklogin.UiState;
import com.valbelio.itvplayer.networklogin.component.NetworkLoginDefaultContentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class NetworkLoginDefaultContentComposable implements Function2 {
    public final NetworkLoginDimension dimension;
    /**
     * Changed-flags word from the original call; only this value is used for the rerun, not the
     * integer passed to invoke.
     */
    public final int flags;
    public final Function0 onDismiss;
    public final Function0 onRetry;
    /**
     * UI state as captured at construction; a rerun draws the buttons for this state.
     */
    public final UiState uiState;

    public NetworkLoginDefaultContentComposable(NetworkLoginDimension networkLoginDimension, UiState uiState, Function0 onDismiss, Function0 onRetry, int flags) {
        this.dimension = networkLoginDimension;
        this.uiState = uiState;
        this.onDismiss = onDismiss;
        this.onRetry = onRetry;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Setting bit 0 with | 1 forces bottomButtons to run instead of being skipped.
        NetworkLoginDefaultContentKt.bottomButtons(this.dimension, this.uiState, this.onDismiss, this.onRetry, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
        return Unit.INSTANCE;
    }
}
