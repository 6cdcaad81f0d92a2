/*
 * Compose restart lambda for PasswordAndButton. It captures every argument of one call, and each
 * time the runtime invokes it with a Composer it calls PasswordAndButton again with the same
 * values. The password section can then recompose without its caller.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.valbelio.itvplayer.core.ui.common.WindowSize;
import com.valbelio.itvplayer.registration.signup.common.EmailOptInStore;
import com.valbelio.itvplayer.registration.signup.enterpassword.EnterPasswordScreenKt;
import com.valbelio.itvplayer.registration.signup.enterpassword.EnterPasswordSpacingStrategy;
import com.valbelio.itvplayer.registration.signup.enterpassword.PasswordStore;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class EnterPasswordScreenComposable implements Function2 {
    public final WindowSize windowSize;
    public final EnterPasswordSpacingStrategy spacingStrategy;
    public final PasswordStore passwordStore;
    public final EmailOptInStore emailOptInStore;
    public final Function0 onBack;
    public final Function1 onPasswordChange;
    public final Function1 onEmailOptInChange;
    public final Function1 onNext;
    public final Function0 onSkip;
    public final boolean showEmailOptIn;
    /**
     * The changed mask from the original call, reused on every restart.
     */
    public final int changedFlags;

    public EnterPasswordScreenComposable(WindowSize windowSize, EnterPasswordSpacingStrategy spacingStrategy, PasswordStore passwordStore, EmailOptInStore emailOptInStore, Function0 onBack, Function1 onPasswordChange, Function1 onEmailOptInChange, Function1 onNext, Function0 onSkip, boolean showEmailOptIn, int changedFlags) {
        this.windowSize = windowSize;
        this.spacingStrategy = spacingStrategy;
        this.passwordStore = passwordStore;
        this.emailOptInStore = emailOptInStore;
        this.onBack = onBack;
        this.onPasswordChange = onPasswordChange;
        this.onEmailOptInChange = onEmailOptInChange;
        this.onNext = onNext;
        this.onSkip = onSkip;
        this.showEmailOptIn = showEmailOptIn;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        // arg0 must be the Composer supplied by the runtime; the captured state is not re-read
        // from anywhere else.
        Composer composer = (Composer) arg0;
        ((Integer) arg1).intValue();
        // The arguments keep the captured order. The mask gets its lowest bit set and goes through
        // updateChangedFlags before it is passed, so every restart starts from the same saved
        // flags rather than from the runtime's arg1.
        EnterPasswordScreenKt.PasswordAndButton(this.windowSize, this.spacingStrategy, this.passwordStore, this.emailOptInStore, this.onBack, this.onPasswordChange, this.onEmailOptInChange, this.onNext, this.onSkip, this.showEmailOptIn, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
