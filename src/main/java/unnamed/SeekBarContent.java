/*
 * A restartable Compose lambda that redraws the seek bar's scrub handle with every captured
 * argument. These cover position, range, colour, size, window and density data, plus the
 * value-change and scrub-finished callbacks. On each restart the composer is passed through
 * together with two flags words. Only the first word has its forced bit set.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Density;

import com.valbelio.itv.core.player.bottombar.state.ScrubPreviewState;
import com.valbelio.itv.core.player.bottombar.ui.SeekBarKt;
import com.valbelio.itvplayer.core.ui.common.WindowInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.IntRange;

public final class SeekBarContent implements Function2 {
    public final int extraChangedFlags;
    public final MutableInteractionSource interactionSource;
    public final ScrubPreviewState scrubPreviewState;
    /**
     * A packed colour value, passed through as given.
     */
    public final long colorValue;
    public final Density density;
    public final WindowInfo windowInfo;
    public final boolean enabled;
    public final Function1 onScrubFinished;
    public final Function1 onValueChange;
    public final float sizeDp;
    /**
     * The range is stored as given; nothing here clamps value to it.
     */
    public final IntRange valueRange;
    public final float value;
    public final Modifier modifier;
    public final int changedFlags;

    /**
     * The previewState argument is stored in scrubPreviewState. Field declaration order differs
     * from argument order, and invoke passes values in argument order.
     */
    public SeekBarContent(Modifier modifier, Density density, WindowInfo windowInfo, MutableInteractionSource interactionSource, boolean enabled, float sizeDp, long colorValue, Function1 onValueChange, float value, ScrubPreviewState previewState, IntRange valueRange, Function1 onScrubFinished, int changedFlags, int extraChangedFlags) {
        this.modifier = modifier;
        this.density = density;
        this.windowInfo = windowInfo;
        this.interactionSource = interactionSource;
        this.enabled = enabled;
        this.sizeDp = sizeDp;
        this.colorValue = colorValue;
        this.onValueChange = onValueChange;
        this.value = value;
        this.scrubPreviewState = previewState;
        this.valueRange = valueRange;
        this.onScrubFinished = onScrubFinished;
        this.changedFlags = changedFlags;
        this.extraChangedFlags = extraChangedFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        // Only the first word gets the lowest bit set to force a re-run; the second word is
        // converted without it.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.extraChangedFlags);
        // Values follow the constructor's order, so a new parameter must be added to the
        // constructor, the fields and this call together.
        SeekBarKt.scrubHandle(this.modifier, this.density, this.windowInfo, this.interactionSource, this.enabled, this.sizeDp, this.colorValue, this.onValueChange, this.value, this.scrubPreviewState, this.valueRange, this.onScrubFinished, composer, updateChangedFlags, updateChangedFlags2);
        return Unit.INSTANCE;
    }
}
