/*
 * A single Function0 class serves five behaviours, chosen by kind at construction. What target
 * holds depends on kind and is only cast inside invoke, so pairing a kind with the wrong target
 * type throws ClassCastException. Every case except 0 returns Unit or the default branch's result.
 */
package unnamed;

import androidx.navigation.NavDeepLink;
import androidx.navigation.NavHostController;

import com.valbelio.itv.core.player.viewmodel.action.LivePlayerControlsAction;
import com.valbelio.itvplayer.ui.profile.main.ProfileNavHostKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.Regex;

public final class MultiActionThunk implements Function0 {
    public final int kind;
    public final Object target;

    public MultiActionThunk(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Kind 0 compiles the deep link's n pattern into a Regex, or returns null when the
                // pattern is unset.
                String pattern = ((NavDeepLink) this.target).n;
                return pattern != null ? new Regex(pattern) : null;
            // Kind 1 sends a retry-playback action to the callback.
            case 1:
                ((Function1) this.target).invoke(LivePlayerControlsAction.RetryPlaybackClicked.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                NavHostController navHostController = (NavHostController) this.target;
                // Navigation happens only when the current route starts with "delete_profile/"; on
                // any other route nothing happens.
                if (ProfileNavHostKt.isCurrentRoutePrefixed(navHostController, "delete_profile/")) {
                    ProfileNavHostKt.navigateToWhoIsWatching(navHostController);
                }
                return Unit.INSTANCE;
            case 3:
                ((Function0) this.target).invoke();
                return Unit.INSTANCE;
            // Any kind outside 0 to 3, including negatives, reaches this branch.
            default:
                return bo.app.vb.a((bo.app.wb) this.target);
        }
    }
}
