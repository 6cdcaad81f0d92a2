/*
 * Two unrelated two-argument callbacks share this class, picked by kind. Kind 0 is the composable
 * content of the categories fragment and wraps that fragment's content in ItvTheme. Any other kind
 * navigates a NavHostController to the edit-profile destination. The arguments are untyped and
 * each branch casts them: receiver and the invoke arguments must be a CategoriesFragment, Composer
 * and Integer for kind 0, and a NavHostController, String and Boolean otherwise.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.navigation.NavController;
import androidx.navigation.NavHostController;

import com.valbelio.itvplayer.core.ui.theme.ThemeKt;
import com.valbelio.itvplayer.ui.main.itvx.port.CategoriesFragment;
import com.valbelio.itvplayer.ui.profile.main.ProfileDestination;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CategoriesAndProfileActions implements Function2 {
    public final int kind;
    public final Object receiver;

    public CategoriesAndProfileActions(Object receiver, int kind) {
        this.kind = kind;
        this.receiver = receiver;
    }

    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // Themed content of the categories screen
                CategoriesFragment categoriesFragment2 = (CategoriesFragment) this.receiver;
                Composer composer2 = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // The body is skipped only when the low two bits of the flags equal 2 and the
                // composer reports skipping. For example, flags 6 give 6 & 3 = 2 and can skip,
                // while flags 7 give 3 and always compose.
                if ((intValue & 3) != 2 || !composer2.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(594606833, intValue, -1, "com.valbelio.itvplayer.ui.main.itvx.port.CategoriesFragment.onCreateView.<anonymous>.<anonymous> (CategoriesFragment.kt:94)");
                    }
                    // The fragment's content lambda is remembered under a fixed key, so
                    // recomposition reuses it instead of building a new one.
                    ThemeKt.ItvTheme(ComposableLambdaKt.rememberComposableLambda(1298518364, true, new FragmentContentComposable(categoriesFragment2, 0), composer2, 54), composer2, 6);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                // Opens the edit-profile screen
                NavController navController = (NavHostController) this.receiver;
                String profileId = (String) obj;
                boolean booleanValue = ((Boolean) obj2).booleanValue();
                // The route is built from the profile id and boolean, and NavOptionsLambda(2)
                // supplies the navigation options for this move.
                navController.navigate(new ProfileDestination.EditProfile(null, 1, null).create(profileId, booleanValue), new NavOptionsLambda(2));
                return Unit.INSTANCE;
        }
    }
}
