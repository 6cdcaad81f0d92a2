/*
 * Each instance runs one fixed branch of invoke, chosen by kind at construction. Kind 0 returns a
 * Boolean test, kind 2 maps any view event to SaveCookiesSuccess, and kind 4 marks the semantics
 * node. The remaining branches only cast and null-check their argument and return Unit.
 */
package unnamed;

import androidx.compose.foundation.interaction.Interaction;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import com.valbelio.itv.core.player.bottombar.ui.ComposableSingletons$LiveBottomBarKt;
import com.valbelio.itvplayer.core.domain.category.entity.CategoryDomainEntity;
import com.valbelio.itvplayer.core.model.feed.CategoryId;
import com.valbelio.itvplayer.core.model.mylist.MyListItem;
import com.valbelio.itvplayer.tilefactory.row.RailKt;
import com.valbelio.itvplayer.tilefactory.tile.tracking.TileTrackingInfo;
import com.valbelio.itvplayer.ui.dialogs.cookiepolicy.CookiesPolicyReviewViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Several small one-argument lambdas, selected by {@code kind}.
 */
public final class UiEventLambda implements Function1 {
    public final int kind;

    public UiEventLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0: {
                // Matches the BSL category
                CategoryDomainEntity category = (CategoryDomainEntity) obj;
                category.getClass();
                // Uses == on the id, so the result is true only when getId returns the
                // CategoryId.BSL constant itself; an entity with any other id gives false.
                return category.getId() == CategoryId.BSL;
            }
            case 1: {
                Interaction it = (Interaction) obj;
                ComposableSingletons$LiveBottomBarKt bottomBar = ComposableSingletons$LiveBottomBarKt.INSTANCE;
                // Only null-checks the interaction; no interaction changes the result.
                it.getClass();
                return Unit.INSTANCE;
            }
            case 2: {
                CookiesPolicyReviewViewModel.ViewEvent event = (CookiesPolicyReviewViewModel.ViewEvent) obj;
                // The event is cast but not inspected, so every event yields SaveCookiesSuccess,
                // and a non-ViewEvent argument throws ClassCastException.
                return CookiesPolicyReviewViewModel.ViewEvent.SaveCookiesSuccess.INSTANCE;
            }
            case 3: {
                TileTrackingInfo it = (TileTrackingInfo) obj;
                MyListItem myListItem = RailKt.myListItem;
                it.getClass();
                return Unit.INSTANCE;
            }
            case 4: {
                // Hides the node from accessibility services
                SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) obj;
                receiver.getClass();
                SemanticsPropertiesKt.invisibleToUser(receiver);
                return Unit.INSTANCE;
            }
            default: {
                Boolean it = (Boolean) obj;
                // Unboxing throws NullPointerException for a null Boolean; true and false both
                // return Unit.
                it.booleanValue();
                return Unit.INSTANCE;
            }
        }
    }
}
