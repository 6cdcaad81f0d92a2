/*
 * Content lambda that draws the remind-me tooltip button using offsets, dimensions and window info
 * captured when it was created. It skips when Compose reports no change and the composer is
 * skipping. Otherwise it wraps the drawing call in trace events while tracing is active.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.valbelio.itvplayer.core.ui.common.WindowInfo;
import com.valbelio.itvplayer.feature.newandnext.ui.TooltipButtonContainerKt;
import com.valbelio.itvplayer.feature.newandnext.ui.dimension.NewAndNextDimensions;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Composable lambda built inside com.valbelio.itvplayer.feature.newandnext.ui.TooltipButtonContainerKt.
 */
public final class TooltipButtonContainerLambda implements Function2 {
    public final float horizontalOffset;
    public final float verticalOffset;
    public final NewAndNextDimensions dimensions;
    public final WindowInfo windowInfo;

    public TooltipButtonContainerLambda(float horizontalOffset, float verticalOffset, NewAndNextDimensions dimensions, WindowInfo windowInfo) {
        this.horizontalOffset = horizontalOffset;
        this.verticalOffset = verticalOffset;
        this.dimensions = dimensions;
        this.windowInfo = windowInfo;
    }

    /*
     * Draws the tooltip button.
     *
     * This composable:
     * - calls TooltipButtonContainerKt.remindMeTooltipButton(..) with the captured offsets, dimensions, windowInfo and changed flags.
     */
    @Override
    public final Object invoke(Object paramComposer, Object changed) {
        Composer composer = (Composer) paramComposer;
        int changedParam = ((Integer) changed).intValue();
        // As in other composable bodies, changed & 3 equal to 2 means the body may be skipped: 2
        // skips if the composer allows it, while 1 forces a run.
        if ((changedParam & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                // Opened only while tracing, and closed by the matching traceEventEnd check after
                // the draw.
                ComposerKt.traceEventStart(-918608135, changedParam, -1, "com.valbelio.itvplayer.feature.newandnext.ui.TooltipButtonContainer.<anonymous>.<anonymous> (TooltipButtonContainer.kt:146)");
            }
            // Only WindowInfo's shifted stability constant is passed on; the incoming changedParam
            // is not forwarded, so $stable 0 gives flags 0.
            int changedFlags = WindowInfo.$stable << 9;
            TooltipButtonContainerKt.remindMeTooltipButton(this.horizontalOffset, this.verticalOffset, this.dimensions, this.windowInfo, composer, changedFlags);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // Unit is returned whether the body ran or was skipped.
        return Unit.INSTANCE;
    }
}
