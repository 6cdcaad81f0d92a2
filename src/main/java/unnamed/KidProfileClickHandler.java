/*
 * Click handler for a child profile that reads the edit mode and the profile through providers
 * each time it fires. In edit mode it calls onBeforeEdit and then sends an edit-profile action for
 * the profile's id. Otherwise it sends a kid-profile action, which carries a null id when there is
 * no profile.
 */
package unnamed;

import com.valbelio.itvplayer.core.model.profiles.types.ChildProfile;
import com.valbelio.itvplayer.ui.profile.whoiswatching.WhoIsWatchingViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class KidProfileClickHandler implements Function0 {
    public final Function0 editModeProvider;
    public final Function0 profileProvider;
    public final Function1 onAction;
    public final Function0 onBeforeEdit;

    public KidProfileClickHandler(Function0 function0, Function0 function02, Function1 function1, Function0 function03) {
        this.editModeProvider = function0;
        this.profileProvider = function02;
        this.onAction = function1;
        this.onBeforeEdit = function03;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Both providers are queried on each click, so the current mode and profile are used, not
        // those at construction.
        if ((Boolean) this.editModeProvider.invoke()) {
            ChildProfile childProfile = (ChildProfile) this.profileProvider.invoke();
            // In edit mode with no profile, nothing is sent and onBeforeEdit is not called.
            if (childProfile != null) {
                // Runs before the action is dispatched, so its effects come first.
                this.onBeforeEdit.invoke();
                this.onAction.invoke(new WhoIsWatchingViewModel.UiAction.OnHandleEditProfile(childProfile.getId(), true));
            }
        } else {
            ChildProfile childProfile = (ChildProfile) this.profileProvider.invoke();
            // Unlike the edit branch, a missing profile still produces an action, carrying a null
            // id.
            this.onAction.invoke(new WhoIsWatchingViewModel.UiAction.OnKidProfileAction(childProfile != null ? childProfile.getId() : null));
        }
        return Unit.INSTANCE;
    }
}
