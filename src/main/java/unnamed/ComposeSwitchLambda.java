/*
 * Packs two recomposition callbacks into one class, and the id given at construction picks which
 * one runs. With id 0 it redraws a dialog host for the DialogNavigator held in argument. With any
 * other id it redraws a channel logo from the string held in argument. Both paths set bit 1 on the
 * stored flags and pass them through updateChangedFlags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.navigation.compose.DialogHostKt;
import androidx.navigation.compose.DialogNavigator;

import com.valbelio.itv.core.player.controls.ui.PlayerMetaControlsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeSwitchLambda implements Function2 {
    public final int id;
    public final Object argument;
    public final int changed;

    /**
     * The parameters come in the order argument, changed, id, which differs from the order of the
     * fields.
     */
    public ComposeSwitchLambda(Object obj, int i, int i2) {
        this.id = i2;
        this.argument = obj;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // argument must have the type that the id expects, or the cast throws ClassCastException.
        switch (this.id) {
            case 0: {
                DialogNavigator navigator = (DialogNavigator) this.argument;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                DialogHostKt.DialogHost(navigator, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            }
            default: {
                String logo = (String) this.argument;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                PlayerMetaControlsKt.PlayerChannelLogo(logo, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
