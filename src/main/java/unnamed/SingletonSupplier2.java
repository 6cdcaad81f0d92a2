/*
 * Returns one value per id when invoked: ids 0 and 4 give Unit, ids 1, 2, 3, 5 and 8 return the
 * results of static Braze and bo.app calls, and any other id falls through to bo.app.q4.g().
 */
package unnamed;

import com.braze.Braze;
import com.braze.images.DefaultBrazeImageLoader;
import com.braze.push.BrazePushReceiver;
import com.braze.ui.inappmessage.BrazeInAppMessageManager;
import com.valbelio.itvplayer.core.ui.theme.SpacingKt;
import com.valbelio.itvplayer.feature.categories.newsregionpicker.NewsRegionSelectorSpacingStrategy;
import com.valbelio.itvplayer.tilefactory.row.premiumrail.PremiumRailSpacingStrategy;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SingletonSupplier2 implements Function0 {
    public final int id;

    public SingletonSupplier2(int n) {
        this.id = n;
    }

    @Override
    public final Object invoke() {
        int n = this.id;
        if (n == 0) return Unit.INSTANCE;
        if (n == 1) return Braze.w1();
        if (n == 2) return BrazeInAppMessageManager.g0();
        if (n == 3) return BrazePushReceiver.Companion.j();
        if (n == 4) return Unit.INSTANCE;
        if (n == 5) return DefaultBrazeImageLoader.k();
        // Ids 6 and 7 build a new spacing strategy on every call from theme spacing tokens, nine
        // for the news region selector and six for the premium rail, each followed by a null
        // argument.
        if (n == 6) return new NewsRegionSelectorSpacingStrategy(SpacingKt.getSpacing_09(), SpacingKt.getSpacing_04(), SpacingKt.getSpacing_08(), SpacingKt.getSpacing_08(), SpacingKt.getSpacing_07(), SpacingKt.getSpacing_05(), SpacingKt.getSpacing_05_5(), SpacingKt.getSpacing_04(), SpacingKt.getSpacing_07(), null);
        if (n == 7) return new PremiumRailSpacingStrategy(SpacingKt.getSpacing_07(), SpacingKt.getSpacing_08(), SpacingKt.getSpacing_04(), SpacingKt.getSpacing_00(), SpacingKt.getSpacing_06(), SpacingKt.getSpacing_06(), null);
        if (n == 8) return bo.app.af.a();
        return bo.app.q4.g();
    }
}
