/*
 * Restart lambda for the subscription screen. Compose calls it with a composer to rerun
 * SubscriptionContent on the captured activity, passing the same window info, flags and title as
 * before; the Integer argument is only null-checked.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.valbelio.itvplayer.core.ui.common.WindowInfo;
import com.valbelio.itvplayer.ui.subscription.SubscriptionActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SubscriptionScreenContent3 implements Function2 {
    public final SubscriptionActivity activity;
    public final WindowInfo windowInfo;
    public final boolean isCompact;
    public final boolean isLoggedIn;
    public final String title;
    public final int changed;

    public SubscriptionScreenContent3(SubscriptionActivity subscriptionActivity, WindowInfo windowInfo, boolean isCompact, boolean isLoggedIn, String title, int changed) {
        this.activity = subscriptionActivity;
        this.windowInfo = windowInfo;
        this.isCompact = isCompact;
        this.isLoggedIn = isLoggedIn;
        this.title = title;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        SubscriptionActivity.Companion companion = SubscriptionActivity.Companion;
        // changed | 1 sets the force bit so the rerun does not skip on unchanged inputs, and
        // updateChangedFlags converts the saved flags for reuse.
        this.activity.SubscriptionContent(this.windowInfo, this.isCompact, this.isLoggedIn, this.title, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
