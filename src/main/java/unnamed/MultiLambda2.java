/*
 * One Function1 whose behaviour is chosen by the classId given at construction. Each case casts
 * the argument to its own type, so an id must be paired with the matching input or the cast fails.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import com.valbelio.itv.core.player.bottombar.ui.ComposableSingletons$LiveBottomBarKt;
import com.valbelio.itv.core.player.viewmodel.action.PlayerControlsAction;
import com.valbelio.itvplayer.core.domain.category.entity.CategoryDomainEntity;
import com.valbelio.itvplayer.core.model.feed.CategoryId;
import com.valbelio.itvplayer.core.model.mylist.MyListItem;
import com.valbelio.itvplayer.tilefactory.SectionType;
import com.valbelio.itvplayer.tilefactory.row.RailKt;
import com.valbelio.itvplayer.ui.dialogs.cookiepolicy.CookiesPolicyReviewViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MultiLambda2 implements Function1 {
    public final int classId;

    public MultiLambda2(int i) {
        this.classId = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Ids 0 to 3 each have their own case, and every other value, negative ones included, runs
        // the default semantics case.
        switch (this.classId) {
            case 0:
                CategoryDomainEntity categoryDomainEntity = (CategoryDomainEntity) obj;
                // The getClass() call works as a null check, throwing before the comparison is
                // made.
                categoryDomainEntity.getClass();
                // Returns TRUE only when the entity's id is == CategoryId.AD.
                return Boolean.valueOf(categoryDomainEntity.getId() == CategoryId.AD);
            case 1:
                PlayerControlsAction playerControlsAction = (PlayerControlsAction) obj;
                ComposableSingletons$LiveBottomBarKt composableSingletons$LiveBottomBarKt = ComposableSingletons$LiveBottomBarKt.INSTANCE;
                playerControlsAction.getClass();
                return Unit.INSTANCE;
            case 2:
                CookiesPolicyReviewViewModel.ViewEvent viewEvent = (CookiesPolicyReviewViewModel.ViewEvent) obj;
                // The incoming event is ignored, and the result is always the SaveCookiesError
                // event.
                return CookiesPolicyReviewViewModel.ViewEvent.SaveCookiesError.INSTANCE;
            case 3:
                SectionType.Rail rail = (SectionType.Rail) obj;
                MyListItem myListItem = RailKt.myListItem;
                rail.getClass();
                return Unit.INSTANCE;
            default:
                ((SemanticsPropertyReceiver) obj).getClass();
                // Marks the receiver invisible to the user, as new MultiLambda2(4) would do for
                // any semantics receiver.
                SemanticsPropertiesKt.invisibleToUser((SemanticsPropertyReceiver) obj);
                return Unit.INSTANCE;
        }
    }
}
