/*
 * Compose restart lambda that captures every argument of SignInScreenKt.HandleEvents and repeats
 * the call with the Composer it receives. The changed argument is only cast to Integer and
 * dereferenced, so null or another type throws, and its value is not used. The flags passed on
 * come from the captured changedFlags with the lowest bit set, run through
 * RecomposeScopeImplKt.updateChangedFlags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.valbelio.itvplayer.core.ui.common.WindowInfo;
import com.valbelio.itvplayer.registration.signin.SignInScreenKt;
import com.valbelio.itvplayer.registration.signin.SignInViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SignInScreenLambda implements Function2 {
    public final WindowInfo windowInfo;
    public final SignInViewModel.Event event;
    public final Function0 onClickSignIn;
    public final Function0 onClickRegister;
    public final Function1 onEmailChange;
    public final Function1 onPasswordChange;
    public final Function0 onDismiss;
    public final int changedFlags;

    /**
     * Window info, event and the five callbacks are stored as passed and forwarded to HandleEvents
     * in this same order.
     */
    public SignInScreenLambda(WindowInfo windowInfo2, SignInViewModel.Event event2, Function0 onClickSignIn, Function0 onClickRegister, Function1 onEmailChange, Function1 onPasswordChange, Function0 onDismiss2, int changedFlags2) {
        this.windowInfo = windowInfo2;
        this.event = event2;
        this.onClickSignIn = onClickSignIn;
        this.onClickRegister = onClickRegister;
        this.onEmailChange = onEmailChange;
        this.onPasswordChange = onPasswordChange;
        this.onDismiss = onDismiss2;
        this.changedFlags = changedFlags2;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer)composerArg;
        ((Integer)changed).getClass();
        int changedFlags = this.changedFlags;
        // changedFlags is final, so each invoke sends the same updated flags whatever the changed
        // argument holds.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        
        SignInScreenKt.HandleEvents(windowInfo, event, this.onClickSignIn, this.onClickRegister, this.onEmailChange, this.onPasswordChange, this.onDismiss, composer, updatedFlags);
        
        return Unit.INSTANCE;
    }
}
