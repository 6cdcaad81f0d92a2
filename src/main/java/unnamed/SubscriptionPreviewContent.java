/*
 * Replays the email-verified subscription screen preview when Compose restarts its scope. The
 * stored changed flags get the lowest bit set and pass through updateChangedFlags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.valbelio.itvplayer.subscription.confirmation.ConfirmationRouteKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SubscriptionPreviewContent implements Function2 {
    /**
     * Changed flags from the first composition of the preview.
     */
    public final int changed;

    public SubscriptionPreviewContent(final int i) {
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ConfirmationRouteKt.SubscriptionScreenContainerEmailVerifiedPreview((Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
