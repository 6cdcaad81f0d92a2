/*
 * A Function1 that holds six small lambda bodies in one class, chosen by variant. Some bodies set
 * semantics on a SemanticsPropertyReceiver. One turns a CharSequence into a String. The rest
 * return Unit after at most casting the argument or reading a singleton.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import com.valbelio.itvplayer.tilefactory.row.premiumrail.ComposableSingletons$PremiumRailKt;
import com.valbelio.itvplayer.tilefactory.tile.tracking.TileTrackingInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SemanticsLambda implements Function1 {
    // Selects which lambda body runs
    public final int variant;

    public SemanticsLambda(int i) {
        this.variant = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                // The argument is ignored and nothing is changed.
                return Unit.INSTANCE;
            case 1:
                // If the argument is not a TileTrackingInfo, the cast throws a ClassCastException.
                // Otherwise Unit is returned.
                TileTrackingInfo tileTrackingInfo = (TileTrackingInfo) obj;
                ComposableSingletons$PremiumRailKt unused = ComposableSingletons$PremiumRailKt.INSTANCE;
                return Unit.INSTANCE;
            case 2:
                SemanticsPropertyReceiver semanticsPropertyReceiver = (SemanticsPropertyReceiver) obj;
                // invisibleToUser marks the node so that accessibility services skip it. Cases 2
                // and 3 have the same effect.
                SemanticsPropertiesKt.invisibleToUser(semanticsPropertyReceiver);
                return Unit.INSTANCE;
            case 3:
                SemanticsPropertiesKt.invisibleToUser((SemanticsPropertyReceiver) obj);
                return Unit.INSTANCE;
            case 4:
                // Sets a fixed English content description on the node.
                SemanticsPropertiesKt.setContentDescription((SemanticsPropertyReceiver) obj, "Confirm playback over mobile data");
                return Unit.INSTANCE;
            default:
                ((CharSequence) obj).getClass();
                return ((CharSequence) obj).toString();
        }
    }
}
