/*
 * Compose restart lambda that calls SignUpHeaderKt.EnterPasswordHeader again with the captured
 * progress, action callback and enabled flag. It uses the Composer it is given and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.valbelio.itvplayer.registration.signup.common.SignUpHeaderKt;
import com.valbelio.itvplayer.registration.signup.common.SignUpHeaderProgress;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SignUpHeaderComposable implements Function2 {
    public final SignUpHeaderProgress progress;
    public final Function0 onAction;
    public final boolean enabled;
    public final int changed;

    public SignUpHeaderComposable(SignUpHeaderProgress signUpHeaderProgress, Function0 function0, boolean enabled, int changed) {
        this.progress = signUpHeaderProgress;
        this.onAction = function0;
        this.enabled = enabled;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The captured flags get their lowest bit set and are normalised by updateChangedFlags
        // before the call. Argument order must match EnterPasswordHeader's parameters.
        SignUpHeaderKt.EnterPasswordHeader(this.progress, this.onAction, this.enabled, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
