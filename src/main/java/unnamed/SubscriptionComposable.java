/*
 * Replays one of two composable calls under Compose, chosen by kind, from four untyped captured
 * slots and a changed bitmask. Kind 0 casts the slots to subscription events, two actions and a
 * callback, then calls HandleEvents. Any other kind casts them to a modifier, annotated text, a
 * string and a text style, then calls PremiumRailText. Each time invoke runs, it passes the
 * Composer it receives and the changed flags with bit 0 set.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;

import com.valbelio.itvplayer.subscription.manage.ManageSubscriptionRouteKt;
import com.valbelio.itvplayer.subscription.manage.ManageSubscriptionViewModel;
import com.valbelio.itvplayer.tilefactory.row.premiumrail.PremiumRailKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final  class SubscriptionComposable implements Function2 {

    /**
     * 0 selects HandleEvents and every other value selects PremiumRailText, so the slots must hold
     * the types that the chosen branch casts to.
     */
    public final int kind;

    public final Object first;

    public final Object second;

    public final Object third;

    public final Object fourth;

    public final int changed;

    /**
     * The slots are stored as Object, so a mismatch between kind and slot contents only appears as
     * a ClassCastException when invoke runs.
     */
    public SubscriptionComposable(Object first, Object second, Object third, Object fourth, int changed, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        int changed = this.changed;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                ManageSubscriptionViewModel.ManageSubscriptionEvents manageSubscriptionEvents = (ManageSubscriptionViewModel.ManageSubscriptionEvents) first;
                Function0 firstAction = (Function0) second;
                Function0 secondAction = (Function0) third;
                Function1 callback = (Function1) fourth;
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // changed | 1 sets bit 0; e.g. 2 becomes 3 before updateChangedFlags runs.
                ManageSubscriptionRouteKt.HandleEvents(manageSubscriptionEvents, firstAction, secondAction, callback, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            default:
                Modifier modifier = (Modifier) first;
                AnnotatedString annotatedString = (AnnotatedString) second;
                String str = (String) third;
                TextStyle textStyle = (TextStyle) fourth;
                Composer railComposer = (Composer) obj;
                ((Number) obj2).intValue();
                // The string slot goes in as the third argument, between the annotated text and
                // the style.
                PremiumRailKt.PremiumRailText(modifier, annotatedString, str, textStyle, railComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
        }
    }
}
