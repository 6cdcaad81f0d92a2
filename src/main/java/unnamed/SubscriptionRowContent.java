/*
 * Restart lambda for a benefit row in the tablet manage-subscription factory. It keeps the row
 * scope, an int argument, the title, the subtitle and changed flags, and reruns
 * factory.benefitItem with them.
 */
package unnamed;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.valbelio.itvplayer.subscription.manage.ManageSubscriptionComposableFactoryTablet;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SubscriptionRowContent implements Function2 {
    public final ManageSubscriptionComposableFactoryTablet factory;
    /**
     * Passed unchanged as benefitItem's second argument.
     */
    public final int flags;
    public final String subtitle;
    public final String title;
    public final RowScope scope;
    /**
     * Changed flags of the original call; only this value gets bit 0 set and goes through
     * updateChangedFlags.
     */
    public final int flags2;

    public SubscriptionRowContent(ManageSubscriptionComposableFactoryTablet manageSubscriptionComposableFactoryTablet, RowScope rowScope, int flags, String title, String subtitle, int flags2) {
        this.factory = manageSubscriptionComposableFactoryTablet;
        this.scope = rowScope;
        this.flags = flags;
        this.title = title;
        this.subtitle = subtitle;
        this.flags2 = flags2;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        this.factory.benefitItem(this.scope, this.flags, this.title, this.subtitle, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags2 | 1));
        return Unit.INSTANCE;
    }
}
