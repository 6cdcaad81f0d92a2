/*
 * Runs when a layout is placed. It computes where the tooltip should sit from the node's layout
 * coordinates, the captured arrow direction and the captured tooltip size. The result is written
 * into a Compose MutableState. Any composable that reads that state is then recomposed with the
 * new offset.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.unit.IntOffset;

import com.valbelio.itvplayer.core.ui.tooltip.ITVXTooltipKt;
import com.valbelio.itvplayer.core.ui.tooltip.util.TooltipArrowDirection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TooltipOffsetUpdater implements Function1 {
    public final TooltipArrowDirection arrowDirection;
    /**
     * A packed size value, passed unchanged to calculateOffset on every call.
     */
    public final long tooltipSize;
    public final MutableState offsetState;

    public TooltipOffsetUpdater(TooltipArrowDirection tooltipArrowDirection, long j, MutableState mutableState) {
        this.arrowDirection = tooltipArrowDirection;
        this.tooltipSize = j;
        this.offsetState = mutableState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // box_impl wraps the packed IntOffset long so that MutableState can hold it. Each call
        // replaces the previous offset.
        this.offsetState.setValue(IntOffset.box_impl(ITVXTooltipKt.calculateOffset_H0pRuoY((LayoutCoordinates) obj, this.arrowDirection, this.tooltipSize)));
        return Unit.INSTANCE;
    }
}
