/*
 * Captures the window info, profile view model, profile list and two callbacks that ProfileContent
 * needs, so a composition can re-run that content by calling invoke with a Composer.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.valbelio.itvplayer.core.ui.common.WindowInfo;
import com.valbelio.itvplayer.ui.profile.main.ProfileContentKt;
import com.valbelio.itvplayer.ui.profile.main.ProfileViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ProfileContentLambda2 implements Function2 {
    public final int changedFlags;
    /**
     * onAddProfile takes no argument and onProfileClick takes one, so passing one in place of the
     * other is a type error.
     */
    public final Function0 onAddProfile;
    public final Function1 onProfileClick;
    /**
     * Stored as given and handed to ProfileContent on every invoke.
     */
    public final List profiles;
    public final ProfileViewModel viewModel;
    public final WindowInfo windowInfo;

    public ProfileContentLambda2(WindowInfo windowInfo, ProfileViewModel profileViewModel, List profiles, Function0 onAddProfile, Function1 onProfileClick, int changedFlags) {
        this.windowInfo = windowInfo;
        this.viewModel = profileViewModel;
        this.profiles = profiles;
        this.onAddProfile = onAddProfile;
        this.onProfileClick = onProfileClick;
        this.changedFlags = changedFlags;
    }

    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The stored flags gain bit 0 before updateChangedFlags, so 0 becomes
        // updateChangedFlags(1). The changed argument given to invoke is not forwarded.
        ProfileContentKt.ProfileContent(this.windowInfo, this.viewModel, this.profiles, this.onAddProfile, this.onProfileClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
