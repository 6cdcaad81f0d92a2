/*
 * Re-invokes HighlightComponentPopUp_4GXFfcM with the captured color and content when Compose
 * calls this restart lambda. The Integer second argument is unboxed but its value is not used.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.valbelio.itvplayer.core.ui.tooltip.ITVXTooltipKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class HighlightPopUpLambda implements Function2 {
    public final long color;
    public final Function2 content;
    public final int changedFlags;
    public final int extraFlags;

    public HighlightPopUpLambda(long color, Function2 content,
                              int changedFlags, int extraFlags) {
        this.color = color;
        this.content = content;
        this.changedFlags = changedFlags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object composer, Object unused) {
        Composer c = (Composer) composer;
        ((Integer) unused).intValue();
        // Sets the lowest bit of the captured flags before updateChangedFlags, so 6 becomes 7;
        // extraFlags pass through unchanged.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        ITVXTooltipKt.HighlightComponentPopUp_4GXFfcM(
                this.color, this.content, c, updatedChanged, this.extraFlags);
        return Unit.INSTANCE;
    }
}
