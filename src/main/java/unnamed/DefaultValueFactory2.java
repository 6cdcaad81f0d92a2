/*
 * Supplies one of several values on demand, chosen by lambdaIndex. Cases 0, 1, 3 and 4 and the
 * default each return the result of a single static call. Case 2 returns Unit after referencing a
 * singleton. Case 5 builds a new SubscriptionSpacingStrategy from theme spacing values.
 */
package unnamed;

import com.braze.Braze;
import com.braze.BrazeUser;
import com.braze.push.support.HtmlUtils;
import com.braze.ui.inappmessage.listeners.DefaultInAppMessageViewLifecycleListener;
import com.valbelio.itv.core.player.controls.ui.ComposableSingletons$PlayerButtonsKt;
import com.valbelio.itvplayer.core.ui.theme.SpacingKt;
import com.valbelio.itvplayer.subscription.subscribe.SubscriptionSpacingStrategy;
import com.valbelio.itvplayer.subscription.subscribe.SubscriptionSpacingStrategyKt;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DefaultValueFactory2 implements Function0 {
    public final int lambdaIndex;

    public DefaultValueFactory2(int i) {
        this.lambdaIndex = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Any index above 5 falls through to the default, which returns bo.app.sc.b().
        switch (this.lambdaIndex) {
            case 0:
                return Braze.D();
            case 1:
                return BrazeUser.b();
            case 2:
                ComposableSingletons$PlayerButtonsKt composableSingletons$PlayerButtonsKt = ComposableSingletons$PlayerButtonsKt.INSTANCE;
                return Unit.INSTANCE;
            case 3:
                return DefaultInAppMessageViewLifecycleListener.i();
            case 4:
                return HtmlUtils.a();
            case 5:
                Lazy lazy = SubscriptionSpacingStrategyKt.lazySpacingStrategy;
                // Each spacing is read separately instead of being reused: nine come from
                // spacing_07, two from spacing_08 and one from spacing_05.
                float spacing07A = SpacingKt.getSpacing_07();
                float spacing07B = SpacingKt.getSpacing_07();
                float spacing07C = SpacingKt.getSpacing_07();
                float spacing07D = SpacingKt.getSpacing_07();
                float spacing08A = SpacingKt.getSpacing_08();
                float spacing08B = SpacingKt.getSpacing_08();
                float spacing07E = SpacingKt.getSpacing_07();
                float spacing07F = SpacingKt.getSpacing_07();
                float spacing05 = SpacingKt.getSpacing_05();
                float spacing07G = SpacingKt.getSpacing_07();
                float spacing07H = SpacingKt.getSpacing_07();
                float spacing07I = SpacingKt.getSpacing_07();
                // The arguments are not in declaration order, because 07G and 07H are placed
                // fourth and fifth. Every 07 slot reads the same getter, so only the 08 and 05
                // placements matter: the two 08 values land seventh and eighth, and 05 lands
                // eleventh, just before 07I and the trailing null.
                return new SubscriptionSpacingStrategy(spacing07A, spacing07B, spacing07C, spacing07G, spacing07H, spacing07D, spacing08A, spacing08B, spacing07E, spacing07F, spacing05, spacing07I, null);
            default:
                return bo.app.sc.b();
        }
    }
}
