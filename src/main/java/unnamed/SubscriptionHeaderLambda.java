/*
 * Compose restart lambda that calls SubscriptionHeader again on the captured tablet factory. It
 * forwards the modifier, window info, click callback, style, the annual and monthly flags and the
 * content lambda unchanged, together with the Composer supplied at restart time.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.valbelio.itvplayer.core.ui.common.WindowInfo;
import com.valbelio.itvplayer.subscription.subscribe.StyledSubscriptionUi;
import com.valbelio.itvplayer.subscription.subscribe.SubscriptionComposableFactoryTablet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SubscriptionHeaderLambda implements Function2 {
    public final SubscriptionComposableFactoryTablet tabletFactory;
    public final Modifier modifier;
    public final WindowInfo windowInfo;
    public final Function0 onClick;
    public final StyledSubscriptionUi styledUi;
    public final boolean showAnnualPlan;
    public final boolean showMonthlyPlan;
    public final Function2 content;
    public final int changedFlags;

    public SubscriptionHeaderLambda(SubscriptionComposableFactoryTablet tabletFactory, Modifier modifier, WindowInfo windowInfo, Function0 onClick, StyledSubscriptionUi styledUi, boolean showAnnualPlan, boolean showMonthlyPlan, Function2 content, int changedFlags) {
        this.tabletFactory = tabletFactory;
        this.modifier = modifier;
        this.windowInfo = windowInfo;
        this.onClick = onClick;
        this.styledUi = styledUi;
        this.showAnnualPlan = showAnnualPlan;
        this.showMonthlyPlan = showMonthlyPlan;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        // The second invoke argument is only null-checked; the restart mask comes from the
        // captured changedFlags.
        Composer composer = (Composer) o;
        ((Integer) o2).getClass();
        int i = SubscriptionComposableFactoryTablet.$stable;
        // Forces the lowest bit for the restarted call before the mask goes through
        // updateChangedFlags; for example 4 becomes 5.
        int i2 = this.changedFlags | 1;
        // Arguments keep the constructor's order, except that the mask moves to the end, after the
        // composer.
        tabletFactory.SubscriptionHeader(
                modifier,
                this.windowInfo,
                onClick,
                styledUi,
                showAnnualPlan,
                showMonthlyPlan,
                content,
                composer,
                RecomposeScopeImplKt.updateChangedFlags(i2));
        return Unit.INSTANCE;
    }
}
