/*
 * One Function1 class backing three lambdas, chosen by kind. Kind 1 configures navigation options.
 * Kind 0 and every other value only null-check their argument and return Unit.
 */
package unnamed;

import androidx.navigation.NavOptionsBuilder;

import com.valbelio.itv.core.player.banner.guidance.ui.ComposableSingletons$GuidanceBannerKt;
import com.valbelio.itvplayer.core.model.tooltip.TooltipType;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DispatchLambda5 implements Function1 {
    public final int kind;

    public DispatchLambda5(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object o) {
        switch (this.kind) {
            case 0:
                String text = (String) o;
                ComposableSingletons$GuidanceBannerKt singletons = ComposableSingletons$GuidanceBannerKt.INSTANCE;
                // getClass() serves only to throw NullPointerException on a null argument. The
                // string is otherwise ignored.
                text.getClass();
                return Unit.INSTANCE;
            case 1:
                NavOptionsBuilder options = (NavOptionsBuilder) o;
                options.getClass();
                // Single-top launch stops navigation from stacking a second copy of a destination
                // that is already on top of the back stack.
                options.setLaunchSingleTop(true);
                return Unit.INSTANCE;
            default:
                ((TooltipType) o).getClass();
                return Unit.INSTANCE;
        }
    }
}
