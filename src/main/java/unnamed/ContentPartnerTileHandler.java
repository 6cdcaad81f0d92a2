/*
 * Function1 whose kind chooses between two callbacks. Kind 0 passes a pre-ad-served tile to the
 * captured content partner view model and returns Unit. Every other kind treats the captured
 * target as a String and returns the result of UserJavascriptInterfaceBase.n for it and a
 * BrazeUser.
 */
package unnamed;

import com.braze.BrazeUser;
import com.braze.ui.UserJavascriptInterfaceBase;
import com.valbelio.itvplayer.feature.contentpartner.ContentPartnerViewModel;
import com.valbelio.itvplayer.tilefactory.tile.PreAdServedTile;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ContentPartnerTileHandler implements Function1 {
    public final int kind;
    public final Object target;

    public ContentPartnerTileHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                ((ContentPartnerViewModel) this.target).onFetchAdServedTile((PreAdServedTile) obj);
                return Unit.INSTANCE;
            // Any nonzero kind breaks out to the call below.
            default:
                break;
        }
        // Here the target must be a String and the argument a BrazeUser, otherwise the cast throws
        // ClassCastException.
        return UserJavascriptInterfaceBase.n((String) this.target, (BrazeUser) obj);
    }
}
