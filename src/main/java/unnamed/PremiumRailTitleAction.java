/*
 * Zero-argument action that reports an upsell event for a premium rail. Each invoke builds a
 * HomePremiumRailUpsellInfo from the section title and the rail name and hands it to onInfo.
 */
package unnamed;

import com.valbelio.itvplayer.tilefactory.SectionType;
import com.valbelio.itvplayer.tilefactory.tile.tracking.HomePremiumRailUpsellInfo;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PremiumRailTitleAction implements Function0 {
    public final Function1 onInfo;
    public final String railName;
    public final SectionType.PremiumRail section;

    public PremiumRailTitleAction(Function1 function1, SectionType.PremiumRail premiumRail, String str) {
        this.onInfo = function1;
        this.section = premiumRail;
        this.railName = str;
    }

    @Override
    public final Object invoke() {
        String title = this.section.getTitle();
        Locale locale = Locale.ROOT;
        // Locale.ROOT keeps lowercasing independent of the device locale, so "PREMIUM" always
        // becomes "premium". A null railName throws here before onInfo is reached.
        String lowerCase = this.railName.toLowerCase(locale);
        lowerCase.getClass();
        HomePremiumRailUpsellInfo info = new HomePremiumRailUpsellInfo(title, lowerCase);
        Function1 function1 = this.onInfo;
        function1.invoke(info);
        return Unit.INSTANCE;
    }
}
