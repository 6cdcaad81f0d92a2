/*
 * A Kotlin no-argument function whose kind code, fixed at construction, picks which of seven
 * static calls invoke makes and whose result it returns.
 */
package unnamed;

import com.braze.Braze;
import com.braze.models.inappmessage.MessageButton;
import com.braze.push.BrazeNotificationUtils;
import com.braze.ui.inappmessage.InAppMessageManagerBase;
import com.valbelio.itvplayer.ui.subscription.SubscriptionActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LazyProviderFunction implements Function0 {
    public final int kind;

    public final Object invoke() {
        // Kinds 0 to 5 each map to one call, and any other value, negative ones included, falls to
        // the default branch.
        switch (kind) {
            case 0:
                return Braze.Companion.a();
            case 1:
                return BrazeNotificationUtils.d();
            case 2:
                return InAppMessageManagerBase.g();
            case 3:
                return MessageButton.d();
            // Kind 4 only loads the SubscriptionActivity companion and returns Unit instead of a
            // provided object.
            case 4: {
                SubscriptionActivity.Companion companion = SubscriptionActivity.Companion;
                return Unit.INSTANCE;
            }
            case 5:
                return bo.app.df.h();
            default:
                return bo.app.v8.h();
        }
    }

    public LazyProviderFunction(int i) {
        kind = i;
    }
}
