/*
 * Composable body for the profile screen that wraps everything in a Material Scaffold, leaving
 * every Scaffold option at its default and supplying only the content slot. That content is a
 * ProfileScaffoldContent built from all nine captured values. This class only carries those values
 * from its creator into the Scaffold.
 */
package unnamed;

import androidx.compose.material.ScaffoldKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.navigation.NavHostController;

import com.valbelio.itvplayer.core.ui.common.WindowInfo;
import com.valbelio.itvplayer.ui.profile.main.ProfileViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ProfileContentLambda implements Function2 {
    /**
     * These fields are read here only to forward them unchanged, in constructor order, to
     * ProfileScaffoldContent.
     */
    public final boolean enabled;
    public final List items;
    public final NavHostController navController;
    public final Function1 onItemClick;
    public final ProfileViewModel.ProfileState profileState;
    public final State stateHolder;
    public final WindowInfo windowInfo;
    public final Function0 onAction;
    public final ProfileViewModel viewModel;

    public ProfileContentLambda(ProfileViewModel.ProfileState profileState, ProfileViewModel profileViewModel, WindowInfo windowInfo, NavHostController navHostController, List list, Function1 function1, boolean z, Function0 function0, State state) {
        this.profileState = profileState;
        this.viewModel = profileViewModel;
        this.windowInfo = windowInfo;
        this.navController = navHostController;
        this.items = list;
        this.onItemClick = function1;
        this.enabled = z;
        this.onAction = function0;
        this.stateHolder = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Number) obj2).intValue();
        // Skips the Scaffold entirely when the low two changed bits are 2 and the composer allows
        // it, and otherwise emits the Scaffold again.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(820175244, changed, -1, "com.valbelio.itvplayer.ui.profile.main.ProfileContent.<anonymous> (ProfileContent.kt:37)");
            }
            // rememberComposableLambda keeps one content lambda per composition slot and refreshes
            // its captured block on each call. A new ProfileScaffoldContent holding the latest
            // values is therefore handed over without creating a new lambda identity, and the key
            // must stay stable across compositions.
            ScaffoldKt.Scaffold_27mzLpw(null, null, null, null, null, null, 0, false, null, false, null, 0.0f, 0L, 0L, 0L, 0L, 0L, ComposableLambdaKt.rememberComposableLambda(977609802, true, new ProfileScaffoldContent(this.profileState, this.viewModel, this.windowInfo, this.navController, this.items, this.onItemClick, this.enabled, this.onAction, this.stateHolder), composer, 54), composer, 0, 12582912, 131071);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
