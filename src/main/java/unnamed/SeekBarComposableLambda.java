/*
 * Captures every argument of SeekBarKt.layeredProgressBars, so it can be called again as a
 * Function2 of a Composer and an int with the same values each time.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.valbelio.itv.core.player.bottombar.ui.SeekBarDefaults;
import com.valbelio.itv.core.player.bottombar.ui.SeekBarKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SeekBarComposableLambda implements Function2 {
    public final Modifier modifier;
    public final float startValue;
    public final float endValue;
    public final SeekBarDefaults defaults;
    public final MutableInteractionSource interactionSource;
    public final Function1 onValueChange;
    public final int changedFlags;

    public SeekBarComposableLambda(Modifier modifier, float f, float f2, SeekBarDefaults defaults, MutableInteractionSource mutableInteractionSource, Function1 function1, int i) {
        this.modifier = modifier;
        this.startValue = f;
        this.endValue = f2;
        this.defaults = defaults;
        this.interactionSource = mutableInteractionSource;
        this.onValueChange = function1;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The lowest bit is set in the captured mask before updateChangedFlags adjusts it; for
        // example, flags 6 become 7 before that call.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        SeekBarKt.layeredProgressBars(this.modifier, this.startValue, this.endValue, this.defaults, this.interactionSource, this.onValueChange, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
