/*
 * A Compose recomposition callback that runs one of two composables again with the stored
 * argument. Selector 0 renders the network-login error text for an ErrorType, and any other
 * selector applies the profile system-bar colours through a SystemUiController.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.valbelio.itvplayer.networklogin.ErrorType;
import com.valbelio.itvplayer.networklogin.component.NetworkLoginDefaultContentKt;
import com.valbelio.itvplayer.ui.profile.main.ProfileContentKt;
import com.google.accompanist.systemuicontroller.SystemUiController;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableHolder implements Function2 {
    public final int selector;
    /**
     * The caller's changed flags, captured so that a recomposition can pass them on again.
     */
    public final int changed;
    public final Object argument;

    public ComposableHolder(Object argument, int changed, int selector) {
        this.selector = selector;
        this.argument = argument;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.selector) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // OR-ing in 1 sets bit 0 before updateChangedFlags adjusts the mask, so a stored 6
                // goes in as 7.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                NetworkLoginDefaultContentKt.errorText((ErrorType) this.argument, composer, updateChangedFlags);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ProfileContentKt.handleSystemBarsColor((SystemUiController) this.argument, composer2, updateChangedFlags2);
                return Unit.INSTANCE;
        }
    }
}
