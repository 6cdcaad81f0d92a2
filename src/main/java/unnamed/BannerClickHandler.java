/*
 * Adapts a banner-click callback to a one-argument function. The String argument is ignored, and
 * the captured CollectionBanner is passed to the callback instead.
 */
package unnamed;

import com.valbelio.itvplayer.core.model.sponsorship.CollectionBanner;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BannerClickHandler implements Function1 {
    public final Function1 onBannerClick;
    public final CollectionBanner banner;

    public BannerClickHandler(Function1 function1, CollectionBanner collectionBanner) {
        this.onBannerClick = function1;
        this.banner = collectionBanner;
    }

    @Override
    public final Object invoke(Object p1) {
        // The cast throws ClassCastException for a non-String argument, even though the value is
        // never read afterwards.
        p1 = (String)p1;
onBannerClick.invoke(banner);
return Unit.INSTANCE;
    }
}
