/*
 * Returns one fixed value per id when invoked: ids 0 and 6 build layout dimension objects from
 * theme spacing tokens, ids 1, 2, 3 and 8 return the results of static Braze and bo.app calls, ids
 * 4, 5 and 7 return Unit, and every other id falls through to bo.app.q4.h().
 */
package unnamed;

import com.braze.Braze;
import com.braze.BrazeActivityLifecycleCallbackListener;
import com.braze.push.BrazePushReceiver;
import com.valbelio.itvplayer.core.ui.theme.SpacingKt;
import com.valbelio.itvplayer.feature.programme.ui.tabs.dimensions.AboutThisTabDimensions;
import com.valbelio.itvplayer.tilefactory.row.premiumrail.PremiumRailSpacingStrategy;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConstantSupplier implements Function0 {
    public final int id;

    public ConstantSupplier(int n) {
        this.id = n;
    }

    @Override
    public final Object invoke() {
        int n = this.id;
        // A new object is built on each invoke, so separate calls never share an instance.
        if (n == 0) return new AboutThisTabDimensions(SpacingKt.getSpacing_04(), SpacingKt.getSpacing_02(), SpacingKt.getSpacing_05_5(), SpacingKt.getSpacing_04(), SpacingKt.getSpacing_05(), 0.0f, 0.0f, 0.0f, 224, null);
        if (n == 1) return Braze.c();
        if (n == 2) return BrazeActivityLifecycleCallbackListener.g();
        if (n == 3) return BrazePushReceiver.Companion.f();
        if (n == 4) return Unit.INSTANCE;
        if (n == 5) return Unit.INSTANCE;
        if (n == 6) return new PremiumRailSpacingStrategy(SpacingKt.getSpacing_05(), SpacingKt.getSpacing_07(), SpacingKt.getSpacing_03(), SpacingKt.getSpacing_02(), SpacingKt.getSpacing_05(), SpacingKt.getSpacing_05_5(), null);
        if (n == 7) return Unit.INSTANCE;
        if (n == 8) return bo.app.g.b();
        return bo.app.q4.h();
    }
}
