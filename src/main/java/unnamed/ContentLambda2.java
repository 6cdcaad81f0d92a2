/*
 * A two-body lambda that holds one captured function, with switching_field choosing the body. Case
 * 0 forwards an (Integer position, HeroCarouselItem) pair unchanged to the captured Function2. In
 * any other case the arguments are (Composer, $changed). That body draws a centred toolbar with
 * the back-button drawable on a transparent colour and passes the captured Function0 into it.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.graphics.Color;

import com.valbelio.itvplayer.core.model.hero.HeroCarouselItem;
import com.valbelio.itvplayer.core.ui.toolbar.ITVXToolbarKt;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContentLambda2 implements Function2 {
    public final int switching_field;
    /**
     * Holds a Function2 for case 0 and a Function0 otherwise. The constructor does not check
     * which, so a mismatch surfaces as ClassCastException inside invoke.
     */
    public final Function function;

    public ContentLambda2(Function function, int i) {
        this.switching_field = i;
        this.function = function;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.switching_field) {
            case 0:
                Function2 this_RoutePoweredBubble = (Function2) this.function;
                Integer position = (Integer) obj;
                // The boxed position, not this int, goes to the callback; a null position throws
                // during unboxing.
                int intValue = position.intValue();
                HeroCarouselItem item = (HeroCarouselItem) obj2;
                this_RoutePoweredBubble.invoke(position, item);
                return Unit.INSTANCE;
            default:
                Function0 content = (Function0) this.function;
                Composer $composer = (Composer) obj;
                int $changed = (Integer) obj2;
                // Same Compose skip rule as the other content lambdas: unchanged inputs plus a
                // skipping composer mean no redraw.
                if (($changed & 3) != 2 || !$composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(410053578, $changed, -1, "com.valbelio.itvplayer.subscription.manage.ManageSubscriptionScreen.<anonymous> (ManageSubscriptionRoute.kt:153)");
                    }
                    // Besides the drawable, the transparent colour and the captured content, the
                    // other slots are passed as null, 0 or false.
                    ITVXToolbarKt.ITVXCenteredToolbar__qGb434(null, null, null, com.valbelio.itvplayer.subscription.R.drawable.ic_itvx_back_button, null, 0L, Color.Companion.getTransparent_0d7_KjU(), content, null, false, null, $composer, 1572864, 0, 1847);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
