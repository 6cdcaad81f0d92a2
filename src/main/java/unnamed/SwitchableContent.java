/*
 * Replays one of two captured composable calls, chosen by which constructor ran. Kind 0 draws live
 * fullscreen controls, and kind 1 draws tablet subscription price boxes. Both constructors store
 * their arguments in the same Object slots, so a slot's type depends on kind, and the int invoke
 * casts each slot back before calling. The boxed invoke only unboxes and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.valbelio.itv.core.player.pip.PipManager;
import com.valbelio.itvplayer.core.model.subscription.Position;
import com.valbelio.itvplayer.core.model.subscription.plans.SubscriptionPlan;
import com.valbelio.itvplayer.feature.live.state.LivePlayerState;
import com.valbelio.itvplayer.feature.live.ui.player.controls.LiveFullscreenControlsKt;
import com.valbelio.itvplayer.subscription.subscribe.StyledSubscriptionUi;
import com.valbelio.itvplayer.subscription.subscribe.SubscriptionComposableFactoryTablet;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SwitchableContent implements Function2<Composer, Integer, Unit> {
    /**
     * Set by the constructor to 0 for live controls or 1 for price boxes; invoke treats any
     * non-zero value as price boxes.
     */
    public final int kind;
    /**
     * The only typed slot; it holds the content lambda that both calls take.
     */
    public final Function2 $content;
    public final int $$changed;
    /**
     * For kind 0, first to fourth hold the four callbacks and fifth the picture-in-picture
     * manager. For kind 1, they hold the modifier, the two plans, the position and the styling.
     */
    public final Object $fourth;
    public final Object $fifth;
    public final Object $second;
    public final Object $third;
    /**
     * Kind 0 keeps the player state here, and kind 1 keeps the factory that receives the call.
     */
    public final Object $subject;
    public final Object $first;

    // Live fullscreen controls content
    public SwitchableContent(LivePlayerState livePlayerState, Function1 function1, Function1 function12, Function2 function2, Function2 function22, Function2 function23, PipManager pipManager, int i) {
        this.kind = 0;
        this.$subject = livePlayerState;
        this.$first = function1;
        this.$second = function12;
        this.$content = function2;
        this.$third = function22;
        this.$fourth = function23;
        this.$fifth = pipManager;
        this.$$changed = i;
    }

    // Tablet subscription price boxes content
    public SwitchableContent(SubscriptionComposableFactoryTablet subscriptionComposableFactoryTablet, Modifier modifier, SubscriptionPlan subscriptionPlan, SubscriptionPlan subscriptionPlan2, Position position, Function2 function2, StyledSubscriptionUi styledSubscriptionUi, int i) {
        this.kind = 1;
        this.$subject = subscriptionComposableFactoryTablet;
        this.$first = modifier;
        this.$second = subscriptionPlan;
        this.$third = subscriptionPlan2;
        this.$fourth = position;
        // Stored in the same slot as kind 0's content lambda, so both branches read it without a
        // cast.
        this.$content = function2;
        this.$fifth = styledSubscriptionUi;
        this.$$changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Unit invoke(Composer composer, Integer num) {
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        switch (this.kind) {
            case 0:
                // The slot order must match the constructor; storing an argument in another slot
                // would make these casts throw ClassCastException.
                LiveFullscreenControlsKt.LiveFullscreenControls((LivePlayerState) this.$subject, (Function1) this.$first, (Function1) this.$second, this.$content, (Function2) this.$third, (Function2) this.$fourth, (PipManager) this.$fifth, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return;
            default:
                SubscriptionComposableFactoryTablet subscriptionComposableFactoryTablet = (SubscriptionComposableFactoryTablet) this.$subject;
                Modifier modifier = (Modifier) this.$first;
                SubscriptionPlan subscriptionPlan = (SubscriptionPlan) this.$second;
                SubscriptionPlan subscriptionPlan2 = (SubscriptionPlan) this.$third;
                // The price boxes are drawn on the captured factory instance, with flags forwarded
                // with the lowest bit set; for example, 8 becomes 9.
                subscriptionComposableFactoryTablet.SubscriptionPriceBoxes(modifier, subscriptionPlan, subscriptionPlan2, (Position) this.$fourth, this.$content, (StyledSubscriptionUi) this.$fifth, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        }
    }
}
