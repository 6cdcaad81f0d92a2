/*
 * Compose restart lambda that, by kind, re-runs either SocialAuthSection with a spacing strategy
 * and a Function0, or TabletSubscriptionBenefits with a Modifier and a List. It passes the
 * Composer from its first argument along with updated change flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.valbelio.itvplayer.registration.EmailEntryScreenKt;
import com.valbelio.itvplayer.registration.EmailEntrySpacingStrategy;
import com.valbelio.itvplayer.subscription.subscribe.SubscriptionBenefitsTabletKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScreenComposableLambda implements Function2 {
    public final int kind;
    public final java.lang.Object first;
    public final java.lang.Object second;
    public final int changedFlags;

    /**
     * Arguments arrive in the order flags, first, kind, second, which differs from the field
     * order.
     */
    public ScreenComposableLambda(int changedFlags, java.lang.Object first, int kind, java.lang.Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.changedFlags = changedFlags;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object obj, java.lang.Object obj2) {
        // Only kind 0 is handled inside the switch; every other kind falls through to the tablet
        // benefits call below.
        switch(kind) {
            case 0:
                EmailEntrySpacingStrategy emailEntrySpacingStrategy = (EmailEntrySpacingStrategy) first;
                Function0 function0 = (Function0) second;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                EmailEntryScreenKt.SocialAuthSection(emailEntrySpacingStrategy, function0, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
        }
        // For those kinds, first must be a Modifier and second a List, or the casts throw.
        Modifier modifier = (Modifier) first;
        List list = (List) second;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();

        // Stored flags 8 become 9 here, because the lowest bit is forced on before
        // updateChangedFlags.
        SubscriptionBenefitsTabletKt.TabletSubscriptionBenefits(modifier, list, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
        return Unit.INSTANCE;
    }
}
