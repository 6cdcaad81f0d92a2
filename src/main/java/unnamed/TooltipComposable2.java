/*
 * Recomposition callback for ITVXTooltip_ZAgVTCM. It stores every argument of one tooltip call,
 * including content, colors, alignment, arrow direction, offsets, dismiss and visibility flags,
 * and three flag words, then replays the call with the Composer it is given. The Integer second
 * argument is unboxed and ignored, and the result is always Unit.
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
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TooltipComposable2 implements Function2 {
    public final TooltipContent tooltipContent2;
    /**
     * The three colors are held as raw long values and passed on unchanged.
     */
    public final long backgroundColor3;
    public final long borderColor4;
    public final long textColor5;
    public final Function1 onDismiss6;
    public final TooltipAlignment alignment7;
    public final TooltipArrowDirection arrowDirection8;
    public final Function2 content9;
    public final TooltipType tooltipType10;
    public final long widthOffset11;
    public final long heightOffset12;
    public final boolean isDismissible13;
    public final boolean isVisible14;
    /**
     * Three separate flag words; only the first two are rewritten before the replay, and
     * defaultsFlags17 is passed as stored.
     */
    public final int changedFlags15;
    public final int otherChangedFlags16;
    public final int defaultsFlags17;

    public TooltipComposable2(TooltipContent tooltipContent, long backgroundColor, long borderColor, long textColor, Function1 function1, TooltipAlignment alignment, TooltipArrowDirection arrowDirection, Function2 function2, TooltipType tooltipType, long widthOffset, long heightOffset, boolean isDismissible, boolean isVisible, int changedFlags, int otherChangedFlags, int defaultsFlags) {
        this.tooltipContent2 = tooltipContent;
        this.backgroundColor3 = backgroundColor;
        this.borderColor4 = borderColor;
        this.textColor5 = textColor;
        this.onDismiss6 = function1;
        this.alignment7 = alignment;
        this.arrowDirection8 = arrowDirection;
        this.content9 = function2;
        this.tooltipType10 = tooltipType;
        this.widthOffset11 = widthOffset;
        this.heightOffset12 = heightOffset;
        this.isDismissible13 = isDismissible;
        this.isVisible14 = isVisible;
        this.changedFlags15 = changedFlags;
        this.otherChangedFlags16 = otherChangedFlags;
        this.defaultsFlags17 = defaultsFlags;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer)object;
        object2 = (Integer)object2;
        ((Number)object2).intValue();
        // Only the first flag word gets its lowest bit set before updateChangedFlags.
        int n = this.changedFlags15 | 1;
        int n2 = RecomposeScopeImplKt.updateChangedFlags((int)n);
        // The second word goes through updateChangedFlags as it is, with no bit added, and n is
        // reused to hold the result.
        int n3 = this.otherChangedFlags16;
        n = RecomposeScopeImplKt.updateChangedFlags((int)n3);
        // Argument order must match the callee's parameter list. The fields follow it one to one,
        // then come the Composer, the two rewritten flag words and the unchanged defaultsFlags17.
        ITVXTooltipKt.ITVXTooltip_ZAgVTCM(this.tooltipContent2, this.backgroundColor3, this.borderColor4, this.textColor5, this.onDismiss6, this.alignment7, this.arrowDirection8, this.content9, this.tooltipType10, this.widthOffset11, this.heightOffset12, this.isDismissible13, this.isVisible14, composer, n2, n, this.defaultsFlags17);
        return Unit.INSTANCE;
    }
}
