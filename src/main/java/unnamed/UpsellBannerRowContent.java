/*
 * Stores the arguments of one UpsellBannerRow call so that it can be composed again. When invoke
 * is called with a Composer, it refreshes the change bits and passes them, the default flags and
 * the stored banner type, click handler, action handler and modifier to UpsellBannerRow, then
 * returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.valbelio.itvplayer.core.model.banner.UpsellBannerType;
import com.valbelio.itvplayer.tilefactory.row.UpsellBannerRowKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class UpsellBannerRowContent implements Function2 {
    public final UpsellBannerType bannerType;
    public final Function0 onBannerClick;
    public final Function1 onAction;
    public final Modifier modifier;
    /**
     * Change bits for the banner call; they are refreshed through updateChangedFlags before each
     * use.
     */
    public final int changedFlags;
    /**
     * Passed through unchanged on every invoke.
     */
    public final int defaultFlags;

    public UpsellBannerRowContent(UpsellBannerType upsellBannerType, Function0 function0, Function1 function1, Modifier modifier, int i, int i2) {
        this.bannerType = upsellBannerType;
        this.onBannerClick = function0;
        this.onAction = function1;
        this.modifier = modifier;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }

    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The lowest bit is forced on first. For example, 2 becomes 3 before updateChangedFlags.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        UpsellBannerRowKt.UpsellBannerRow(this.bannerType, this.onBannerClick, this.onAction, this.modifier, composer, updateChangedFlags, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
