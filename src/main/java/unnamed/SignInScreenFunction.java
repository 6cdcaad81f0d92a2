/*
 * Restart lambda for SignInScreenContent. It keeps the window info and the three click callbacks,
 * and calls the composable again with them when the runtime invokes it.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.valbelio.itvplayer.core.ui.common.WindowInfo;
import com.valbelio.itvplayer.registration.signin.SignInScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SignInScreenFunction implements Function2 {
    public final WindowInfo windowInfo;
    public final Function0 onRegisterClick;
    public final Function0 onBackClick;
    public final Function0 onSignInClick;
    public final int changed;

    public SignInScreenFunction(WindowInfo windowInfo, Function0 onRegisterClick, Function0 onBackClick, Function0 onSignInClick, int changed) {
        this.windowInfo = windowInfo;
        this.onRegisterClick = onRegisterClick;
        this.onBackClick = onBackClick;
        this.onSignInClick = onSignInClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The lowest bit is set on the stored flags before updateChangedFlags processes them; the
        // runtime's int argument plays no part.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // There is no defaults mask here, so only the composer and the recomputed flags follow the
        // captured arguments.
        SignInScreenKt.SignInScreenContent(this.windowInfo, this.onRegisterClick, this.onBackClick, this.onSignInClick, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
