/*
 * Composable body for the delete-profile screen. Unless Compose can skip it, it derives phone and
 * landscape flags from the captured WindowInfo. It then shows DeleteProfileContent with the
 * captured cancel callback and a confirm action built from the view model. The confirm action is
 * cached in the composition and rebuilt only when the view model instance changes.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.valbelio.itvplayer.core.ui.common.WindowInfo;
import com.valbelio.itvplayer.ui.profile.edit.deleteprofile.DeleteProfileScreenKt;
import com.valbelio.itvplayer.ui.profile.edit.deleteprofile.DeleteProfileViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DeleteProfileLambda implements Function2 {
    public final Function0 onCancel;
    public final DeleteProfileViewModel viewModel;
    public final WindowInfo windowInfo;

    public DeleteProfileLambda(WindowInfo windowInfo, Function0 function0, DeleteProfileViewModel deleteProfileViewModel) {
        this.windowInfo = windowInfo;
        this.onCancel = function0;
        this.viewModel = deleteProfileViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Number) obj2).intValue();
        // Skips only when the low two changed bits are 2 (nothing changed) and the composer
        // permits skipping, and every other case recomposes.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1346387497, changed, -1, "com.valbelio.itvplayer.ui.profile.edit.deleteprofile.DeleteProfileScreen.<anonymous> (DeleteProfileScreen.kt:60)");
            }
            // Any window that is not a tablet is treated as a phone, so isPhone is simply the
            // negation of isTablet.
            boolean isPhone = !this.windowInfo.isTablet();
            boolean isLandscape = this.windowInfo.isLandscape();
            DeleteProfileViewModel deleteProfileViewModel = this.viewModel;
            // changedInstance compares by identity, so a new view model object forces a fresh
            // DeleteProfileAction even when a cached one exists. Without this check the old action
            // would keep calling the previous view model.
            boolean changedInstance = composer.changedInstance(deleteProfileViewModel);
            Object rememberedValue = composer.rememberedValue();
            if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new DeleteProfileAction(deleteProfileViewModel, 1);
                composer.updateRememberedValue(rememberedValue);
            }
            // The final 0 is the changed mask handed to DeleteProfileContent.
            DeleteProfileScreenKt.DeleteProfileContent(isPhone, isLandscape, this.onCancel, (Function0) rememberedValue, composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
