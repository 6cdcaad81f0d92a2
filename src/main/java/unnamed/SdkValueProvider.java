/*
 * Returns one of several values chosen by the index fixed at construction. Indexes 0 to 3 call
 * static methods on Braze classes, 4 touches a Compose singleton and returns Unit, and every other
 * index falls through to bo.app.l2.d().
 */
package unnamed;

import com.braze.Braze;
import com.braze.configuration.BrazeConfigurationProvider;
import com.braze.ui.banners.jsinterface.BannerJavascriptInterface;
import com.braze.ui.inappmessage.BrazeInAppMessageManager;
import com.valbelio.itvplayer.feature.live.expandableCard.ComposableSingletons$ExpandableChannelCardKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SdkValueProvider
        implements Function0 {

    public final int index;

    public SdkValueProvider(int index) {
        this.index = index;
    } // End of constructor SdkValueProvider

    @Override
    public final Object invoke() {
        switch (index) {
        default:
            // default is listed first but catches only indexes outside 0 to 4, such as 5 or -1.
            return(bo.app.l2.d());

        case 4:
            // Reading INSTANCE initializes that singleton class on first access.
            ComposableSingletons$ExpandableChannelCardKt
                    composableSingletons$ExpandableChannelCardKt =
                    ComposableSingletons$ExpandableChannelCardKt.INSTANCE;
            return(Unit.INSTANCE);

        case 3:
            return(BrazeInAppMessageManager.Q());

        case 2:
            return(BrazeConfigurationProvider.r());

        case 1:
            return(Braze.e0());

        case 0:
            return(BannerJavascriptInterface.e());
        } // End of switch
    } // End of method invoke

} // End of class SdkValueProvider
