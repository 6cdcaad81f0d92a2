/*
 * Composable lambda that draws PlayerScreen for the captured view model, using the Composer it
 * receives and ignoring its second argument.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.valbelio.itv.feature.player.PlayerScreenKt;
import com.valbelio.itv.feature.player.PlayerViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PlayerScreenContent implements Function2 {
    public final PlayerViewModel viewModel;
    public final int changed;

    public PlayerScreenContent(PlayerViewModel playerViewModel, int changed) {
        this.viewModel = playerViewModel;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Bit 1 of the captured flags is set before updateChangedFlags, so a changed of 0 becomes
        // 1 and a changed of 2 becomes 3.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        PlayerScreenKt.PlayerScreen(this.viewModel, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
