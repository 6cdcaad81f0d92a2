/*
 * Replays the subscription box divider composable with captured arguments. It stores the factory,
 * modifier, thickness and flag values, and each call passes them on together with the composer it
 * is given.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.valbelio.itvplayer.subscription.subscribe.SubscriptionComposableFactory;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SubscriptionBoxDividerLambda implements Function2 {
    public final SubscriptionComposableFactory factory;
    public final int changed;
    public final int defaults;
    public final Modifier modifier;
    public final float thickness;

    public SubscriptionBoxDividerLambda(SubscriptionComposableFactory subscriptionComposableFactory, Modifier modifier, float f, int i, int i2) {
        this.factory = subscriptionComposableFactory;
        this.modifier = modifier;
        this.thickness = f;
        this.changed = i;
        this.defaults = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        SubscriptionComposableFactory.Companion companion = SubscriptionComposableFactory.Companion;
        // Bit 0 is forced on before updateChangedFlags adjusts the stored flags, so a stored
        // changed value of 6 becomes 7 before adjustment; defaults is passed through unchanged.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        this.factory.SubscriptionBoxDivider_rAjV9yQ(this.modifier, this.thickness, composer, updateChangedFlags, this.defaults);
        return Unit.INSTANCE;
    }
}
