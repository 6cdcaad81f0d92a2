/*
 * Serves as four one-argument functions chosen by the type code given at construction. Code 0
 * takes tile tracking info and returns Unit, code 1 builds a back-stack view model from creation
 * extras, code 2 marks a semantics receiver invisible to the user, and any other code turns a
 * character sequence into a String.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.lifecycle.SavedStateHandleSupport;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.navigation.compose.BackStackEntryIdViewModel;

import com.valbelio.itvplayer.tilefactory.row.premiumrail.ComposableSingletons$PremiumRailKt;
import com.valbelio.itvplayer.tilefactory.tile.tracking.TileTrackingInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DispatchFunction15 implements Function1 {
    public final int type;

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0: {
                TileTrackingInfo info = (TileTrackingInfo) obj;
                ComposableSingletons$PremiumRailKt singletons = ComposableSingletons$PremiumRailKt.INSTANCE;
                // getClass only forces a NullPointerException on null input; the tracking info is
                // otherwise unused.
                info.getClass();
                return Unit.INSTANCE;
            }
            case 1: {
                CreationExtras creationExtras = (CreationExtras) obj;
                // A new SavedStateHandle is derived from the extras on each call, so each call
                // yields a new view model instance.
                return new BackStackEntryIdViewModel(SavedStateHandleSupport.createSavedStateHandle(creationExtras));
            }
            case 2: {
                SemanticsPropertyReceiver semanticsPropertyReceiver = (SemanticsPropertyReceiver) obj;
                semanticsPropertyReceiver.getClass();
                // Hides the node from accessibility services while leaving it drawn.
                SemanticsPropertiesKt.invisibleToUser(semanticsPropertyReceiver);
                return Unit.INSTANCE;
            }
            default: {
                CharSequence it = (CharSequence) obj;
                it.getClass();
                // A builder is snapshotted here: a StringBuilder holding abc yields a new String
                // abc that later appends do not change.
                return it.toString();
            }
        }
    }

    public DispatchFunction15(int type) {
        this.type = type;
    }
}
