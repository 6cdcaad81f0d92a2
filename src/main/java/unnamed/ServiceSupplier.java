/*
 * Zero-argument supplier whose result is picked by the index given at construction, one case per
 * index from 0 to 6 with a fallback for the rest. Where a case first reads a static field into an
 * unused local, that read forces the owning class to initialize before the value is built.
 */
package unnamed;

import com.braze.BrazeUser;
import com.braze.configuration.BrazeConfig;
import com.valbelio.itvplayer.core.ui.theme.SpacingKt;
import com.valbelio.itvplayer.feature.programme.ui.tabs.dimensions.MoreLikeThisDimensions;
import com.valbelio.itvplayer.feature.programme.ui.tabs.dimensions.MoreLikeThisDimensionsKt;
import com.valbelio.itvplayer.ui.profile.previewdata.ProfileKt;
import com.valbelio.itvplayer.ui.profile.whoiswatching.ComposableSingletons$WhoIsWatchingScreenKt;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ServiceSupplier implements Function0 {
    public final int index;

    public ServiceSupplier(int i) {
        this.index = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.index) {
            case 0:
                // Indexes 0 and 1 return the results of the Braze static calls shown, and nothing
                // else happens in this class.
                return BrazeConfig.Builder.e();
            case 1:
                return BrazeUser.r();
            case 2: {
                ComposableSingletons$WhoIsWatchingScreenKt singletons = ComposableSingletons$WhoIsWatchingScreenKt.INSTANCE;
                // Index 2 returns the kid profile preview after the singleton read above.
                return ProfileKt.getKidProfilePreview();
            }
            case 3:
                // Index 3 only yields Unit.
                return Unit.INSTANCE;
            case 4: {
                Lazy dimensionsLazy = MoreLikeThisDimensionsKt.lazyDimensions;
                // Builds new dimensions from spacing 04 and 05_5 on each call. In Kotlin's
                // default-argument constructor form, mask 4 (bit 2) marks the third parameter as
                // defaulted, so the 0.0f passed there is not used.
                return new MoreLikeThisDimensions(SpacingKt.getSpacing_04(), SpacingKt.getSpacing_05_5(), 0.0f, 4, null);
            }
            case 5:
                return bo.app.g0.m();
            case 6:
                return bo.app.kh.a();
            default:
                // Index 7 and any higher or negative index fall through to here.
                return bo.app.q4.e();
        }
    }
}
