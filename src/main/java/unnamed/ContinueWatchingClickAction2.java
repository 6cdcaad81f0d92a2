/*
 * Acts as a one-argument callback whose behaviour is chosen by the kind code fixed at
 * construction. Kind 0 treats the target as the main view model and the argument as a
 * continue-watching item. Any other kind treats the target as a navigation controller and the
 * argument as a destination. Both fields are final, so an instance always takes the same branch.
 */
package unnamed;

import androidx.navigation.NavDestination;
import androidx.navigation.internal.NavControllerImpl;

import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.GlobalPlayBarBodyClick;
import com.valbelio.itvplayer.core.model.continuewatching.ContinueWatchingItem;
import com.valbelio.itvplayer.ui.main.MainViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ContinueWatchingClickAction2 implements Function1 {
    /**
     * 0 selects the play-bar click path; every other value selects the destination filter.
     */
    public final int kind;
    public final Object target;

    public ContinueWatchingClickAction2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object o) {
        switch (this.kind) {
            case 0: {
                MainViewModel model = (MainViewModel) this.target;
                ContinueWatchingItem continueWatchingItem = (ContinueWatchingItem) o;
                // Posts the programme id to the click source, then sends a journey event built
                // from the whole item.
                model.playBarBodyClickSource.postValue(continueWatchingItem.getProgrammeId());
                model.userJourneyTracker.sendUserJourneyEvent(new GlobalPlayBarBodyClick(continueWatchingItem));
                return Unit.INSTANCE;
            }
            default: {
                // Keeps destinations whose id has no saved back stack entry.
                NavControllerImpl impl = (NavControllerImpl) this.target;
                NavDestination destination = (NavDestination) o;
                NavControllerImpl.Companion companion = NavControllerImpl.Companion;
                // Yields a boxed Boolean, true when the destination id is not a key of the
                // controller's map m.
                return !impl.m.containsKey(destination.getId());
            }
        }
    }
}
