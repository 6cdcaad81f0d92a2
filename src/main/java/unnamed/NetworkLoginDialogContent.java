/*
 * Restart lambda for the NetworkLoginDialog composable. It holds every argument of the original
 * call, plus that call's changed mask and defaults mask. When the composer restarts the scope, it
 * calls the dialog again with those same values.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.valbelio.itvplayer.core.ui.common.WindowInfo;
import com.valbelio.itvplayer.networklogin.UiState;
import com.valbelio.itvplayer.networklogin.component.NetworkLoginDialogKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class NetworkLoginDialogContent implements Function2 {
    /**
     * The changed mask of the original call, one group of bits per parameter.
     */
    public final int $$changed;
    /**
     * The defaults bitmask marks which optional parameters were left at their default in the
     * original call.
     */
    public final int $$default;
    public final String $email;
    public final boolean $isConnected;
    public final Function0<Unit> $onDisconnect;
    public final Function0<Unit> $onDismiss;
    public final UiState $uiState;
    public final WindowInfo $windowInfo;

    public NetworkLoginDialogContent(WindowInfo windowInfo, UiState uiState, String email, boolean isConnected, Function0<Unit> onDisconnect, Function0<Unit> onDismiss, int changed, int defaults) {
        this.$windowInfo = windowInfo;
        this.$uiState = uiState;
        this.$email = email;
        this.$isConnected = isConnected;
        this.$onDisconnect = onDisconnect;
        this.$onDismiss = onDismiss;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        invoke((Composer) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer $composer, int $changed) {
        // The defaults mask is passed through as-is, so defaulted parameters stay defaulted. The
        // changed mask gets the force bit set and is adapted by updateChangedFlags.
        NetworkLoginDialogKt.NetworkLoginDialog(this.$windowInfo, this.$uiState, this.$email, this.$isConnected, this.$onDisconnect, this.$onDismiss, $composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
    }
}
