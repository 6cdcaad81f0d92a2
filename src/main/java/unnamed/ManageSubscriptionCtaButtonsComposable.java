/*
 * Compose restart lambda that re-runs the tablet factory's ManageSubscriptionCtaButtons with every
 * argument captured at construction. On invoke it receives the Composer and an unused Int, and
 * forwards the stored column scope, modifier, screen type, state flags, position and four
 * callbacks before returning Unit. Only the changed flags are adjusted per call; the defaults mask
 * is passed through as captured.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.valbelio.itvplayer.core.model.subscription.Position;
import com.valbelio.itvplayer.subscription.manage.ManageSubscriptionComposableFactoryTablet;
import com.valbelio.itvplayer.subscription.manage.ScreenType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ManageSubscriptionCtaButtonsComposable implements Function2 {
    public final ColumnScope columnScope;
    public final int defaultFlags;
    public final boolean isEnabled;
    public final boolean isLoading;
    public final int buttonFlags;
    public final Position position;
    public final Modifier modifier;
    public final int changedFlags;
    public final ScreenType screenType;
    public final ManageSubscriptionComposableFactoryTablet factory;
    public final Function0 onDismiss;
    public final Function1 onPrimaryClick;
    public final Function1 onSecondaryClick;
    public final Function1 onTertiaryClick;

    /**
     * Constructor parameter order differs from field declaration order. The first boolean is
     * stored as isLoading and the second as isEnabled, and invoke passes them back in that same
     * order, so callers must keep these positions matched to the factory method's parameters.
     */
    public ManageSubscriptionCtaButtonsComposable(ManageSubscriptionComposableFactoryTablet manageSubscriptionComposableFactoryTablet, ColumnScope columnScope, 
                                                 Modifier modifier, ScreenType screenType, boolean z, boolean z2, int i, 
                                                 Position position, Function1 function1, Function1 function12, 
                                                 Function1 function13, Function0 function0, 
                                                 int i2, int i3) {
        this.factory = manageSubscriptionComposableFactoryTablet;
        this.columnScope = columnScope;
        this.modifier = modifier;
        this.screenType = screenType;
        this.isLoading = z;
        this.isEnabled = z2;
        this.buttonFlags = i;
        this.position = position;
        this.onPrimaryClick = function1;
        this.onSecondaryClick = function12;
        this.onTertiaryClick = function13;
        this.onDismiss = function0;
        this.changedFlags = i2;
        this.defaultFlags = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        // The saved changed flags get bit 0, the force bit, set through | 1 before
        // updateChangedFlags. defaultFlags is reused unchanged, so parameters that were defaulted
        // stay defaulted.
        this.factory.ManageSubscriptionCtaButtons_Fwa_2SE(
                this.columnScope,
                this.modifier,
                this.screenType,
                this.isLoading,
                this.isEnabled,
                this.buttonFlags,
                this.position,
                this.onPrimaryClick,
                this.onSecondaryClick,
                this.onTertiaryClick,
                this.onDismiss,
                (Composer) obj,
                RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1),
                this.defaultFlags);
        return Unit.INSTANCE;
    }
}
