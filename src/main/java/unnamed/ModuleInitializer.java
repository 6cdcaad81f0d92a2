/*
 * Acts as a zero-argument factory whose index, fixed at construction, selects what invoke returns.
 * Indexes 0 to 2 return the results of static calls on three Braze classes, 3 returns a
 * premium-text strategy, 4 returns a preview profile, and 5 to 7 return Unit. Any other index
 * returns the result of an external static call.
 */
package unnamed;

import com.braze.configuration.BrazeConfigurationProvider;
import com.braze.ui.banners.jsinterface.BannerJavascriptInterface;
import com.braze.ui.inappmessage.BrazeInAppMessageManager;
import com.valbelio.itvplayer.chooseyourplan.ChooseYourPlanPremiumTextStrategy;
import com.valbelio.itvplayer.chooseyourplan.ChooseYourPlanPremiumTextStrategyKt;
import com.valbelio.itvplayer.chooseyourplan.R;
import com.valbelio.itvplayer.ui.profile.previewdata.ProfileKt;
import com.valbelio.itvplayer.ui.profile.whoiswatching.ComposableSingletons$WhoIsWatchingScreenKt;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ModuleInitializer implements Function0 {
    public final int index;

    public ModuleInitializer(final int index) {
        super();
        this.index = index;
    }

    public final Object invoke() {
        switch (this.index) {
            case 0 -> {
                return BannerJavascriptInterface.i();
            }
            case 1 -> {
                return BrazeConfigurationProvider.h();
            }
            case 2 -> {
                return BrazeInAppMessageManager.E();
            }
            case 3 -> {
                Lazy lazy = ChooseYourPlanPremiumTextStrategyKt.noTrialStrategy;
                // Each call builds a new strategy with false and the developer-determined price
                // text resource.
                return new ChooseYourPlanPremiumTextStrategy(false, R.string.premium_developer_determined_price_text);
            }
            case 4 -> {
                ComposableSingletons$WhoIsWatchingScreenKt singletons = ComposableSingletons$WhoIsWatchingScreenKt.INSTANCE;
                return ProfileKt.getMainProfilePreview();
            }
            case 5 -> {
                return Unit.INSTANCE;
            }
            case 6 -> {
                return Unit.INSTANCE;
            }
            case 7 -> {
                return Unit.INSTANCE;
            }
            // Any index outside 0 to 7, negatives included, lands here.
            default -> {
                return bo.app.l.b();
            }
        }
    }
}
