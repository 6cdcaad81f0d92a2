/*
 * Stores the arguments of one RegistrationContent call on a SignInActivity and replays that call
 * when invoked with a Composer and an Integer, passing windowInfo, enabled and the stored flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.valbelio.itvplayer.core.ui.common.WindowInfo;
import com.valbelio.itvplayer.ui.login.itvx.port.SignInActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Re-invokes the sign-in activity's registration content on recomposition.
 */
public final class SignInContentRenderer implements Function2 {

    public final SignInActivity activity;
    public final WindowInfo windowInfo;
    public final boolean enabled;
    public final int changedFlags;

    public SignInContentRenderer(SignInActivity activity,
                                 WindowInfo windowInfo,
                                 boolean enabled,
                                 int changedFlags) {
        this.activity = activity;
        this.windowInfo = windowInfo;
        this.enabled = enabled;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object o, Object changed) {
        Composer composer = (Composer) o;
        ((Integer) changed).getClass();
        SignInActivity.Companion companion = SignInActivity.Companion;
        // changedFlags | 1 sets the lowest bit before updateChangedFlags, so stored flags 4 are
        // passed as 5.
        activity.RegistrationContent(windowInfo, enabled, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
        return Unit.INSTANCE;
    }
}
