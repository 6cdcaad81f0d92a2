/*
 * Restart lambda for ZoomIndicator. It stores the modifier, the caller's changed flags and the
 * default mask, and runs ZoomIndicator again with the current Composer when Compose recomposes the
 * scope.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.valbelio.itv.core.player.controls.ui.ZoomIndicatorKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ZoomIndicatorComposable implements Function2 {
    public final Modifier modifier;
    public final int changedFlags;
    /**
     * The default mask is passed on unchanged, so parameters that used their defaults in the first
     * call use them again.
     */
    public final int defaultMask;

    public ZoomIndicatorComposable(Modifier modifier, int changedFlags, int defaultMask) {
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.defaultMask = defaultMask;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        int initialIndex = ZoomIndicatorKt.initialIndex;
        // Bit 0 forces the restarted call to run instead of being skipped.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        ZoomIndicatorKt.ZoomIndicator(this.modifier, composer, updatedFlags, this.defaultMask);
        return Unit.INSTANCE;
    }
}
