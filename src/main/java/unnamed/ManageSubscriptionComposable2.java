/*
 * Restart wrapper for the tablet subscription-management benefits composable. It stores the
 * factory, modifier, item list and two flag words. Each call with a Composer has the factory
 * render manageSubscriptionBenefits again with those values, then returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.valbelio.itvplayer.subscription.manage.ManageSubscriptionComposableFactoryTablet;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ManageSubscriptionComposable2 implements Function2 {

    /**
     * The same factory instance receives every re-run.
     */
    public final ManageSubscriptionComposableFactoryTablet factory;
    public final Modifier modifier;
    public final List items;
    public final int changedFlags;
    /**
     * Passed through as is; only changedFlags gets bit 0 set.
     */
    public final int extraFlags;

    public ManageSubscriptionComposable2(ManageSubscriptionComposableFactoryTablet manageSubscriptionComposableFactoryTablet, Modifier modifier, List items, int changedFlags, int extraFlags) {
        this.factory = manageSubscriptionComposableFactoryTablet;
        this.modifier = modifier;
        this.items = items;
        this.changedFlags = changedFlags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The boxed second argument is unboxed and ignored; for example, stored flags of 2 become
        // 3 before updateChangedFlags normalises them.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        this.factory.manageSubscriptionBenefits(this.modifier, this.items, composer, updateChangedFlags, this.extraFlags);
        return Unit.INSTANCE;
    }
}
