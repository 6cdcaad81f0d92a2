/*
 * Restart callback that redraws one of three preview composables chosen by variant: 0 is the
 * cancel-subscription preview, 1 is the channel guidance preview, and any other value gives the
 * next-episode previews. Each branch ORs 1 into the stored changed flags and passes them through
 * updateChangedFlags before calling the preview.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.valbelio.itv.core.player.onwardjourney.ui.NextEpisodeCardKt;
import com.valbelio.itvplayer.feature.live.expandableCard.GuidanceViewKt;
import com.valbelio.itvplayer.subscription.cancel.CancelSubscriptionRouteKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PreviewSwitch implements Function2 {
    public final int variant;
    public final int changed;

    /**
     * The arguments are in the reverse of field order: the first int becomes changed and the
     * second becomes variant. For example, new PreviewSwitch(5, 1) redraws the guidance preview.
     */
    public PreviewSwitch(int i, int i2) {
        this.variant = i2;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                CancelSubscriptionRouteKt.CancelSubscriptionScreenPreviewGoogle(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                GuidanceViewKt.ChannelGuidanceView_Preview(composer2, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                NextEpisodeCardKt.NextEpisodePreviews(composer3, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
