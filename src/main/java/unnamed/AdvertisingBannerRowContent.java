/*
 * Captures every argument of one AdvertisingBannerRow call so Compose can replay it. When the
 * recompose scope restarts, invoke receives the Composer and calls the composable again with the
 * same text, banner data, two actions and modifier.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.valbelio.itvplayer.tilefactory.banner.AdvertisingBannerData;
import com.valbelio.itvplayer.tilefactory.row.AdvertisingBannerRowKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AdvertisingBannerRowContent implements Function2 {
    public final String text;
    public final AdvertisingBannerData bannerData;
    public final Function0 firstAction;
    public final Function0 secondAction;
    public final Modifier modifier;
    /**
     * Changed-flag bits from the first call. invoke sets the lowest bit and passes the result
     * through updateChangedFlags before reusing it.
     */
    public final int changed;
    /**
     * Bitmask of the parameters that took their default values; it is passed on unchanged.
     */
    public final int defaults;

    public AdvertisingBannerRowContent(final String str, final AdvertisingBannerData advertisingBannerData, final Function0 function0, final Function0 function2, final Modifier modifier, final int i, final int i2) {
        this.text = str;
        this.bannerData = advertisingBannerData;
        this.firstAction = function0;
        this.secondAction = function2;
        this.modifier = modifier;
        this.changed = i;
        this.defaults = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only the Composer argument is used; the second invoke argument is ignored.
        AdvertisingBannerRowKt.AdvertisingBannerRow(this.text, this.bannerData, this.firstAction, this.secondAction, this.modifier, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
