/*
 * Restart lambda for the SeekBackTenButton composable: it keeps the modifier, interaction source,
 * callbacks, value, enabled flag and flag words from the first call and repeats that call when
 * Compose recomposes this scope.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.valbelio.itv.core.player.controls.ui.PlayerButtonsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SeekBackTenButtonLambda implements Function2 {
    public final int $changed;
    public final int $default;
    public final int value;
    public final MutableInteractionSource interactionSource;

    /**
     * changed and defaults are the flag word and default mask of the first call; they describe
     * arguments by position, so the call below must keep SeekBackTenButton's parameter order.
     */
    public SeekBackTenButtonLambda(Modifier modifier, MutableInteractionSource mutableInteractionSource, Function1 onClick, int value, boolean enabled, Function1 onSeekRequest, int changed, int defaults) {
        this.value = value;
        this.modifier = modifier;
        this.interactionSource = mutableInteractionSource;
        this.onClick = onClick;
        this.enabled = enabled;
        this.onSeekRequest = onSeekRequest;
        this.$changed = changed;
        this.$default = defaults;
    }

    public final Function1 onClick;
    public final Function1 onSeekRequest;
    public final boolean enabled;
    public final Modifier modifier;

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).intValue();
        // The incoming flag value is not used; the stored $changed gets bit 0 set and passes
        // through updateChangedFlags, and $default goes on as it is.
        PlayerButtonsKt.SeekBackTenButton(this.modifier, this.interactionSource, this.onClick, this.value, this.enabled, this.onSeekRequest, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1), this.$default);
        return Unit.INSTANCE;
    }
}
