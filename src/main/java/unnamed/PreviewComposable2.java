/*
 * Picks one of two preview composables by variant: 0 runs PreviewITVXSnackbar and any other value
 * runs PreviewTextOnlyTooltip. Each gets the supplied Composer and the stored flags, with the
 * lowest bit set via updateChangedFlags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.valbelio.itvplayer.core.ui.snackbar.ITVXSnackbarKt;
import com.valbelio.itvplayer.core.ui.tooltip.ui.TooltipComponentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PreviewComposable2 implements Function2 {
    public final int variant;
    public final int changed;

    /**
     * The constructor takes changed before variant, the reverse of the field order.
     */
    public PreviewComposable2(int changed, int variant) {
        this.variant = variant;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) flagsArg).intValue();
        switch (this.variant) {
            case 0:
                ITVXSnackbarKt.PreviewITVXSnackbar(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                TooltipComponentKt.PreviewTextOnlyTooltip(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
