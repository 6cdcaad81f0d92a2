/*
 * Composable content lambda that renders MobileBenefitItem from a captured icon resource, title
 * and description. It passes the captured change flags rather than the ones supplied at call time.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.valbelio.itvplayer.subscription.subscribe.SubscriptionBenefitsMobileKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MobileBenefitItemContent implements Function2 {
    public final /* synthetic */ int iconRes;
    public final /* synthetic */ String title;
    public final /* synthetic */ String description;
    public final /* synthetic */ int changed;

    public MobileBenefitItemContent(int iconRes, String title, String description, int changed) {
        this.iconRes = iconRes;
        this.title = title;
        this.description = description;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArgument, Object changedArgument) {
        Composer composer = (Composer) composerArgument;
        ((Number) changedArgument).intValue();
        SubscriptionBenefitsMobileKt.MobileBenefitItem(this.iconRes, this.title, this.description, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
