/*
 * Composable lambda that calls PlayPauseButton again with every argument captured at construction
 * and the Composer it receives.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.valbelio.itv.core.player.controls.ui.PlayerButtonsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PlayPauseButtonContent implements Function2 {
    public final int $changed;
    public final int $changed1;
    public final boolean $enabled;
    public final MutableInteractionSource $interactionSource;
    public final boolean $isPlaying;
    public final Function0 $onClick;
    public final Function1 $onValueChange;
    public final Modifier $this_PlayPauseButton;

    /**
     * The constructor order differs from the call order. i and i2 become the two change masks, and
     * isPlaying and enabled come last, so check the positions when creating one.
     */
    public PlayPauseButtonContent(int i, int i2, MutableInteractionSource mutableInteractionSource, Modifier modifier, Function0 function0, Function1 function1, boolean isPlaying, boolean enabled) {
        this.$this_PlayPauseButton = modifier;
        this.$interactionSource = mutableInteractionSource;
        this.$onValueChange = function1;
        this.$isPlaying = isPlaying;
        this.$enabled = enabled;
        this.$onClick = function0;
        this.$changed = i;
        this.$changed1 = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Only the first mask gets bit 1 set and passes through updateChangedFlags, while
        // $changed1 is passed as it is. For example, a $changed of 4 becomes 5 before updating.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
        // The arguments are passed as modifier, interaction source, value-change callback,
        // isPlaying, enabled, click callback, then the composer and the two masks.
        PlayerButtonsKt.PlayPauseButton(this.$this_PlayPauseButton, this.$interactionSource, this.$onValueChange, this.$isPlaying, this.$enabled, this.$onClick, composer, updateChangedFlags, this.$changed1);
        return Unit.INSTANCE;
    }
}
