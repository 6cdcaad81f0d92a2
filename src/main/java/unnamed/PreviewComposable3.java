/*
 * Re-runs one of two preview composables, chosen by variant: 0 shows the snackbar preview without
 * an icon, and any other value shows the onward-journey overlay previews. Both take the Composer
 * from the first argument.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.valbelio.itv.core.player.onwardjourney.ui.OnwardJourneyOverlayKt;
import com.valbelio.itvplayer.core.ui.snackbar.ITVXSnackbarKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PreviewComposable3 implements Function2 {
    public final int variant;
    public final int changed;

    /**
     * Arguments arrive as (changed, variant), the reverse of the field order.
     */
    public PreviewComposable3(int changed, int variant) {
        this.variant = variant;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                int i = this.changed;
                // The saved changed mask gets its low bit set before updateChangedFlags, as in the
                // other branch.
                ITVXSnackbarKt.PreviewITVXSnackbarNoIcon((Composer) obj, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            default:
                OnwardJourneyOverlayKt.OverlayPreviews((Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
