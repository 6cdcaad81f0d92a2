/*
 * Captures every argument of ManageSubscriptionHeader on the mobile composable factory, so the
 * call can be replayed later with only a Composer and an Int. Each replay uses the same captured
 * values; only the Composer changes.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.valbelio.itvplayer.subscription.manage.ManageSubscriptionComposableFactoryMobile;
import com.valbelio.itvplayer.subscription.manage.ScreenType;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ManageSubscriptionHeaderContent implements Function2 {
    public final ManageSubscriptionComposableFactoryMobile factory;
    public final Modifier modifier;
    public final ScreenType screenType;
    public final String label;
    public final List items;
    public final boolean expanded;
    public final Function1 onFirstAction;
    public final Function1 onSecondAction;
    public final Function1 onThirdAction;
    public final Function0 onDismiss;
    /**
     * Changed flags from the first call; invoke sets bit 0 through updateChangedFlags so the
     * replay is forced instead of skipped.
     */
    public final int changedBits;

    /**
     * Stores each value as passed; items is kept by reference, not copied.
     */
    public ManageSubscriptionHeaderContent(ManageSubscriptionComposableFactoryMobile factory, Modifier modifier, ScreenType screenType, String label, List items, boolean expanded, Function1 onFirstAction, Function1 onSecondAction, Function1 onThirdAction, Function0 onDismiss, int changedBits) {
        this.factory = factory;
        this.modifier = modifier;
        this.screenType = screenType;
        this.label = label;
        this.items = items;
        this.expanded = expanded;
        this.onFirstAction = onFirstAction;
        this.onSecondAction = onSecondAction;
        this.onThirdAction = onThirdAction;
        this.onDismiss = onDismiss;
        this.changedBits = changedBits;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The argument order must match ManageSubscriptionHeader's parameters exactly, since three
        // Function1 callbacks share a type and swapping two would still compile.
        this.factory.ManageSubscriptionHeader(this.modifier, this.screenType, this.label, this.items, this.expanded, this.onFirstAction, this.onSecondAction, this.onThirdAction, this.onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
        return Unit.INSTANCE;
    }
}
