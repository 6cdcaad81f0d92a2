/*
 * Returns one of seven values chosen by id. Ids 0 to 2 and the default branch delegate to Braze
 * and other helpers. Id 3 builds a new ChooseYourPlanPremiumTextStrategy on each call. Id 4
 * returns Unit, and id 5 returns the kid profile preview data.
 */
package unnamed;

import bo.app.w6;

import com.braze.BrazeUser;
import com.braze.configuration.BrazeConfigurationProvider;
import com.braze.ui.inappmessage.BrazeInAppMessageManager;
import com.valbelio.itvplayer.chooseyourplan.ChooseYourPlanPremiumTextStrategy;
import com.valbelio.itvplayer.chooseyourplan.ChooseYourPlanPremiumTextStrategyKt;
import com.valbelio.itvplayer.feature.live.expandableCard.ComposableSingletons$ExpandableChannelCardKt;
import com.valbelio.itvplayer.ui.profile.previewdata.ProfileKt;
import com.valbelio.itvplayer.ui.profile.whoiswatching.ComposableSingletons$WhoIsWatchingScreenKt;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ServiceSupplier2 implements Function0 {
    public final int id;

    public ServiceSupplier2(int i) {
        this.id = i;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                return BrazeConfigurationProvider.k();
            case 1:
                return BrazeInAppMessageManager.R();
            case 2:
                return BrazeUser.s();
            case 3:
                Lazy lazy = ChooseYourPlanPremiumTextStrategyKt.noTrialStrategy;
                // Builds the strategy from the flag true and the developer-determined price string
                // resource.
                return new ChooseYourPlanPremiumTextStrategy(true, com.valbelio.itvplayer.chooseyourplan.R.string.premium_developer_determined_price_text);
            case 4:
                ComposableSingletons$ExpandableChannelCardKt channelCardSingletons = ComposableSingletons$ExpandableChannelCardKt.INSTANCE;
                return Unit.INSTANCE;
            case 5:
                ComposableSingletons$WhoIsWatchingScreenKt whoIsWatchingSingletons = ComposableSingletons$WhoIsWatchingScreenKt.INSTANCE;
                return ProfileKt.getKidProfilePreview();
            // Every id other than 0 to 5, including a negative one, falls to w6.d.
            default:
                return w6.d();
        }
    }
}
