/*
 * A restartable Compose lambda that redraws one of two preview screens, chosen by previewKind. A
 * value of 0 selects the cancel-subscription preview, and any other value selects the live-event
 * channel card preview. Both branches unbox and discard the int argument and then force the call
 * through the flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.valbelio.itvplayer.feature.live.expandableCard.ContentInfoKt;
import com.valbelio.itvplayer.subscription.cancel.CancelSubscriptionRouteKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PreviewContent2 implements Function2 {
    public final int previewKind;
    public final int changedFlags;

    /**
     * The constructor takes the flags first and the kind second, the reverse of field order.
     */
    public PreviewContent2(int changedFlags, int previewKind) {
        this.previewKind = previewKind;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Unit unit;
        switch (this.previewKind) {
            case 0:
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                // OR-ing 1 sets the forced-recomposition bit, so the preview runs again instead of
                // being skipped.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                CancelSubscriptionRouteKt.CancelSubscriptionScreenPreview(composer, updateChangedFlags);
                unit = Unit.INSTANCE;
                break;
            default:
                Composer composer2 = (Composer) p1;
                ((Integer) p2).intValue();
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                ContentInfoKt.ExpandableChannelCardContentInfoViewLiveEventPreview(composer2, updateChangedFlags2);
                unit = Unit.INSTANCE;
                break;
        }
        return unit;
    }
}
