/*
 * Replays one of two parameterless composables as a restart lambda. Kind 0 draws
 * AdBreakLozengePreviewPromo and any other kind draws PlayerLiveTag. Both receive the stored flags
 * with the force bit 1 ORed in, so a replay always recomposes.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.valbelio.itv.core.player.advert.AdBreakLozengeKt;
import com.valbelio.itv.core.player.controls.ui.PlayerMetaControlsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PreviewLambda3 implements Function2 {
    public final int kind;
    public final int changed;

    /**
     * The arguments arrive as (changed, kind), the reverse of the order in which the fields are
     * declared.
     */
    public PreviewLambda3(int changed, int kind) {
        this.kind = kind;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer;
        int i = this.kind;
        composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        switch (i) {
            case 0:
                AdBreakLozengeKt.AdBreakLozengePreviewPromo(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                PlayerMetaControlsKt.PlayerLiveTag(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
