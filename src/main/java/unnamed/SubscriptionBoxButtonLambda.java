/*
 * Recompose callback that calls SubscriptionBoxButton_nSlTg7c on the captured factory with the
 * column scope, modifier, text, two dp values and click handler captured at first composition.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.valbelio.itvplayer.subscription.subscribe.SubscriptionComposableFactory;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SubscriptionBoxButtonLambda implements Function2 {
    public final ColumnScope columnScope;
    public final Modifier modifier;
    public final String text;
    public final float firstDp;
    public final float secondDp;
    public final Function0 onClick;
    public final SubscriptionComposableFactory factory;
    public final int changed;
    /**
     * Passed back unchanged on every recomposition, unlike the changed flags.
     */
    public final int defaults;

    public SubscriptionBoxButtonLambda(SubscriptionComposableFactory subscriptionComposableFactory, ColumnScope columnScope, Modifier modifier, String text, float firstDp, float secondDp, Function0 onClick, int changed, int defaults) {
        this.factory = subscriptionComposableFactory;
        this.columnScope = columnScope;
        this.modifier = modifier;
        this.text = text;
        this.firstDp = firstDp;
        this.secondDp = secondDp;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        ((Integer) changedObj).intValue();
        // The runtime's changed value was unboxed and dropped just above. Reading the companion
        // only loads it, and the call below goes through the captured factory instance.
        SubscriptionComposableFactory.Companion companion = SubscriptionComposableFactory.Companion;
        // Sets the lowest bit of the captured flags before updateChangedFlags recomputes them; for
        // example 2 becomes 3.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        this.factory.SubscriptionBoxButton_nSlTg7c(this.columnScope, this.modifier, this.text, this.firstDp, this.secondDp, this.onClick, (Composer) composerObj, updateChangedFlags, this.defaults);
        return Unit.INSTANCE;
    }
}
