/*
 * Compose restart lambda that calls one of two composables again with the arguments it captured.
 * caseIndex 0 calls DownloadsItemKt.FormattedTitle with a title, downloads styles and a modifier.
 * Any other value calls TooltipComponentKt.TextTooltipContent with tooltip content, a callback and
 * an arrow direction. The three Object fields mean different things in each case and are cast on
 * every call, so a caseIndex that does not match its arguments fails with ClassCastException.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.valbelio.itvplayer.core.ui.tooltip.ui.TooltipComponentKt;
import com.valbelio.itvplayer.core.ui.tooltip.util.TooltipArrowDirection;
import com.valbelio.itvplayer.core.ui.tooltip.util.TooltipContent;
import com.valbelio.itvplayer.feature.myitvx.downloads.DownloadsItemKt;
import com.valbelio.itvplayer.feature.myitvx.downloads.DownloadsItemStyles;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeRenderLambda implements Function2  {

    public final Object content;
    public final Object callbackOrStyles;
    public final Object modifierOrDirection;
    /**
     * Changed-flag bits from the original call; bit 0 is set before they are forwarded.
     */
    public final int changedBits;
    public final int caseIndex;

    public ComposeRenderLambda(int changedBits, int caseIndex, Object content, Object callbackOrStyles, Object modifierOrDirection) {
        this.caseIndex = caseIndex;
        this.content = content;
        this.callbackOrStyles = callbackOrStyles;
        this.modifierOrDirection = modifierOrDirection;
        this.changedBits = changedBits;
    }

    /**
     * The changed int that the runtime passes is unboxed but not used; only the captured bits
     * reach the callee.
     */
    @Override
    public final Object invoke(Object $composer, Object $changedInt) {
        switch (caseIndex) {
            case 0: {
                String title = (String) content;
                DownloadsItemStyles downloadsStyle = (DownloadsItemStyles) callbackOrStyles;
                Modifier modifier = (Modifier) modifierOrDirection;
                Composer composer = (Composer) $composer;
                ((Integer) $changedInt).intValue();
                // OR-ing in 1 and passing the result through updateChangedFlags marks this call as
                // forced, so the composable runs again instead of reusing skipped output.
                DownloadsItemKt.FormattedTitle(title, downloadsStyle, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                return Unit.INSTANCE;
            }
            default: {
                TooltipContent tooltipContent = (TooltipContent) content;
                Function0 icb = (Function0) callbackOrStyles;
                TooltipArrowDirection arrowDirection = (TooltipArrowDirection) modifierOrDirection;
                Composer composer = (Composer) $composer;
                ((Integer) $changedInt).intValue();
                TooltipComponentKt.TextTooltipContent(tooltipContent, icb, arrowDirection, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
