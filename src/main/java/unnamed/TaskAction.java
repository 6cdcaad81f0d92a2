/*
 * Deferred action whose behaviour depends on an index fixed at construction, using two captured
 * objects whose types vary with that index. Case 0 forwards to the navigator state's helper. Case
 * 1 pushes a value only while the profile navigation is on the delete-PIN dialog. Case 2 seeks
 * past an intro. Any other index treats both objects as Strings.
 */
package unnamed;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.NavHostController;

import com.braze.support.WebContentUtils;
import com.valbelio.itv.core.player.SeekSource;
import com.valbelio.itv.core.player.bottombar.state.SkipButtonState;
import com.valbelio.itv.core.player.viewmodel.action.PlayerControlsAction;
import com.valbelio.itvplayer.ui.profile.main.ProfileDestination;
import com.valbelio.itvplayer.ui.profile.main.ProfileNavHostKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class TaskAction implements Function0 {
    public final int index;
    public final Object first;
    public final Object second;

    public TaskAction(int i, Object obj, Object obj2) {
        this.index = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        NavHostController it;
        int i = this.index;
        // The casts below depend on the index. A mismatch between index and captured objects fails
        // with ClassCastException at call time.
        Object obj = this.second;
        Object obj2 = this.first;
        switch (i) {
            case 0:
                return NavController.NavControllerNavigatorState.a((NavController.NavControllerNavigatorState) obj2, (NavBackStackEntry) obj);
            case 1:
                it = (NavHostController) obj2;
                Function1 push = (Function1) obj;
                // A throwaway DeletePinDialog is built only to get its route. When the current
                // route does not start with it, nothing is pushed.
                if (ProfileNavHostKt.isCurrentRoutePrefixed(it, new ProfileDestination.DeletePinDialog(null, 1, null).getRoute())) {
                    push.invoke(new LazyValueSupplier(7));
                }
                return Unit.INSTANCE;
            case 2:
                Function1 it2 = (Function1) obj;
                // The skip end time is nullable. When it is null, no seek is sent and the action
                // does nothing.
                Number skipEnd = ((SkipButtonState) obj2).getSkipEndTime();
                if (skipEnd != null) {
                    // The seek goes to the skip end time, with the skip-intro button recorded as
                    // its source.
                    it2.invoke(new PlayerControlsAction.PlayerSeek(SeekSource.SkipIntroButton, skipEnd.longValue(), 0, 4, null));
                }
                return Unit.INSTANCE;
            default:
                return WebContentUtils.e((String) obj2, (String) obj);
        }
    }
}
