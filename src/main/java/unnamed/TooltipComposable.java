/*
 * Compose restart lambda for the tooltip pop-up. It stores every argument of PopUpComposable,
 * which are two colors held as longs, the content, alignment, arrow direction, type, three flags,
 * a count, a dismiss callback and two flag words. It replays them unchanged when the runtime
 * invokes it with a composer.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.valbelio.itvplayer.core.model.tooltip.TooltipType;
import com.valbelio.itvplayer.core.ui.tooltip.ITVXTooltipKt;
import com.valbelio.itvplayer.core.ui.tooltip.util.TooltipAlignment;
import com.valbelio.itvplayer.core.ui.tooltip.util.TooltipArrowDirection;
import com.valbelio.itvplayer.core.ui.tooltip.util.TooltipContent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TooltipComposable implements Function2 {
    /**
     * Changed-parameter bits from the call that created this lambda; for example, a stored 4
     * reaches updateChangedFlags as 5.
     */
    public final int changed;
    /**
     * Forwarded as the last argument of PopUpComposable, after the composer and the changed flags.
     */
    public final int defaultFlags;
    public final long backgroundColor;
    public final TooltipContent content;
    public final long contentColor;
    public final TooltipAlignment alignment;
    public final TooltipArrowDirection arrowDirection;
    public final TooltipType type;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final boolean thirdFlag;
    public final int count;
    public final Function0 onDismiss;

    /**
     * The parameter order here differs from the field order. invoke passes the values in this
     * constructor order, so any new parameter must go into both lists at the same position.
     */
    public TooltipComposable(long backgroundColor, TooltipContent tooltipContent, long contentColor, TooltipAlignment tooltipAlignment, TooltipArrowDirection tooltipArrowDirection, TooltipType tooltipType, boolean firstFlag, boolean secondFlag, boolean thirdFlag, int count, Function0 onDismiss, int changed, int defaultFlags) {
        this.backgroundColor = backgroundColor;
        this.content = tooltipContent;
        this.contentColor = contentColor;
        this.alignment = tooltipAlignment;
        this.arrowDirection = tooltipArrowDirection;
        this.type = tooltipType;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.thirdFlag = thirdFlag;
        this.count = count;
        this.onDismiss = onDismiss;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    // Recomposition entry: re-invokes the composable with the captured arguments.
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // Only the changed flags get the forced bit, via changed | 1. defaultFlags is passed as
        // captured.
        ITVXTooltipKt.PopUpComposable_Z_cy4jg(this.backgroundColor, this.content, this.contentColor, this.alignment, this.arrowDirection, this.type, this.firstFlag, this.secondFlag, this.thirdFlag, this.count, this.onDismiss, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
