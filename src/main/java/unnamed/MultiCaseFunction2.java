/*
 * Function1 whose result depends on mode. Modes 0 to 2 only cast the argument, reject null and
 * return Unit. Mode 3 builds a NavBackStackEntryImpl.a_2 from a SavedStateHandle made from the
 * given CreationExtras. Any other mode returns the CharSequence as a String.
 */
package unnamed;

import androidx.compose.foundation.interaction.Interaction;
import androidx.lifecycle.SavedStateHandleSupport;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.navigation.internal.NavBackStackEntryImpl;

import com.valbelio.itvplayer.core.ui.inputfield.ComposableSingletons$ITVXInputFieldKt;
import com.valbelio.itvplayer.tilefactory.row.premiumrail.ComposableSingletons$PremiumRailKt;
import com.valbelio.itvplayer.tilefactory.tile.PreAdServedTile;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class MultiCaseFunction2 implements Function1 {
    public final int mode;

    public MultiCaseFunction2(int mode) {
        this.mode = mode;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                // The cast checks the argument's type, and checkNotNullParameter throws if it is
                // null, naming it as it.
                Intrinsics.checkNotNullParameter((Interaction) obj, "it");
                return Unit.INSTANCE;
            case 1:
                ComposableSingletons$ITVXInputFieldKt inputFieldSingletons = ComposableSingletons$ITVXInputFieldKt.INSTANCE;
                Intrinsics.checkNotNullParameter((String) obj, "it");
                return Unit.INSTANCE;
            case 2:
                ComposableSingletons$PremiumRailKt premiumRailSingletons = ComposableSingletons$PremiumRailKt.INSTANCE;
                Intrinsics.checkNotNullParameter((PreAdServedTile) obj, "it");
                return Unit.INSTANCE;
            case 3:
                CreationExtras extras = (CreationExtras) obj;
                Intrinsics.checkNotNullParameter(extras, "$this$initializer");
                // createSavedStateHandle needs the extras to carry the saved-state registry owner
                // and the view model store owner, and throws otherwise.
                return new NavBackStackEntryImpl.a_2(SavedStateHandleSupport.createSavedStateHandle(extras));
            default:
                Intrinsics.checkNotNullParameter((CharSequence) obj, "it");
                // Every mode above 3 lands here; for example, mode 4 turns a StringBuilder holding
                // abc into the String abc.
                return obj.toString();
        }
    }
}
