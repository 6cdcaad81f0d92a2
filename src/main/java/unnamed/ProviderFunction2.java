/*
 * Supplier chosen by index: each invoke runs the case for index and returns its value. Indexes 0,
 * 3 and 4 return Unit, index 5 builds a fixed set of hero carousel dimensions, and the others
 * delegate to static factory methods. Any index outside 0 to 10 falls to the default and returns
 * bo.app.xg.a.
 */
package unnamed;

import androidx.compose.ui.unit.Dp;

import com.braze.managers.BrazeGeofenceManager;
import com.braze.push.BrazeNotificationUtils;
import com.braze.support.PermissionUtils;
import com.braze.support.WebContentUtils;
import com.braze.ui.inappmessage.views.InAppMessageImageView;
import com.valbelio.itvplayer.core.ui.herocarousel.HeroCarouselDimensions;
import com.valbelio.itvplayer.core.ui.herocarousel.HeroCarouselDimensionsKt;
import com.valbelio.itvplayer.core.ui.theme.SpacingKt;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ProviderFunction2 implements Function0 {
    public final int index;

    public ProviderFunction2(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                return ((BrazeGeofenceManager.Companion) null).a();
            case 2:
                return BrazeNotificationUtils.I();
            case 3:
                return Unit.INSTANCE;
            case 4:
                return Unit.INSTANCE;
            case 5:
                Lazy lazy = HeroCarouselDimensionsKt.defaultCarouselDimensions;
                // A new dimensions object is built on each call from spacing tokens, the plain
                // floats 1.1 and 0.055, and fixed sizes of 6 and 16.5 dp.
                return new HeroCarouselDimensions(SpacingKt.getSpacing_06(), 1.1f, SpacingKt.getSpacing_07(), SpacingKt.getSpacing_04(), 0.055f, SpacingKt.getSpacing_03(), SpacingKt.getSpacing_04(), SpacingKt.getSpacing_03(), Dp.constructor_impl(6.0f), Dp.constructor_impl(16.5f), null);
            case 6:
                return InAppMessageImageView.a();
            case 7:
                return PermissionUtils.a();
            case 8:
                return WebContentUtils.a();
            case 9:
                return bo.app.hh.b();
            case 10:
                return bo.app.o6.j();
            default:
                return bo.app.xg.a();
        }
    }
}
