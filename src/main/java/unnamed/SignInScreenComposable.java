/*
 * Snapshots every argument of one sign-in screen composable call so the runtime can call it again
 * when its recompose scope restarts. invoke passes the stored window info, layout choices, email
 * state, callbacks and retry state back to SignInScreen unchanged, together with the current
 * composer and recomputed changed flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.valbelio.itvplayer.core.ui.common.WindowInfo;
import com.valbelio.itvplayer.registration.signin.SignInScreenKt;
import com.valbelio.itvplayer.registration.signin.SignInSpacingStrategy;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SignInScreenComposable implements Function2 {
public final SignInSpacingStrategy spacingStrategy;
public final Modifier modifier;
public final Function0 onSignInClick;
public final Function0 onSignInWithAmazonClick;
public final String emailAddress;
public final Function0 clearEmailAddress;
public final Function1 onEmailAddressUpdated;
public final Function0 showPasswordError;
public final Function1 onNextClick;
public final Function1 onBackPressed;
public final Function1 onSignInWithPasswordClick;
public final Function2 onSignInWithPasswordBackPressed;
public final Function0 onExposeChanged;
public final boolean retry;
public final Function0 onRetry;
/**
 * The call needs two changed-flag words because it has more parameters than one int can describe
 * at a few bits each.
 */
public final int changedFlags;
public final int changedFlagsNext;
public final WindowInfo windowInfo;

 public SignInScreenComposable( WindowInfo windowInfo,  Modifier modifier,  SignInSpacingStrategy spacingStrategy,
         Function0 onSignInClick,  Function0 onSignInWithAmazonClick,  String emailAddress,  Function0 clearEmailAddress,  Function1 onEmailAddressUpdated,  Function0 showPasswordError,
         Function1 onNextClick,  Function1 onBackPressed,  Function1 onSignInWithPasswordClick,  Function2 onSignInWithPasswordBackPressed,  Function0 onExposeChanged,  boolean retry,  Function0 onRetry,
 int changedFlags,  int changedFlagsNext) {
        super();
        this.windowInfo = windowInfo;
        this.modifier = modifier;
        this.spacingStrategy = spacingStrategy;
        this.onSignInClick = onSignInClick;
        this.onSignInWithAmazonClick = onSignInWithAmazonClick;
        this.emailAddress = emailAddress;
        this.clearEmailAddress = clearEmailAddress;
        this.onEmailAddressUpdated = onEmailAddressUpdated;
        this.showPasswordError = showPasswordError;
        this.onNextClick = onNextClick;
        this.onBackPressed = onBackPressed;
        this.onSignInWithPasswordClick = onSignInWithPasswordClick;
        this.onSignInWithPasswordBackPressed = onSignInWithPasswordBackPressed;
        this.onExposeChanged = onExposeChanged;
        this.retry = retry;
        this.onRetry = onRetry;
        this.changedFlags = changedFlags;
        this.changedFlagsNext = changedFlagsNext;
    }

    @Override  // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        // Bridges the erased Function2 signature to the typed overload by casting the composer and
        // unboxing the changed value.
        return this.invoke(((Composer)composer), ((int)(((Integer)changed))));
    }

    /**
     * The changed argument from the runtime is ignored; the flags recorded at capture time are
     * used instead.
     */
    public Unit invoke( Composer composer,  int changed) {
        // OR-ing 1 sets the force bit so the replayed SignInScreen recomposes instead of skipping;
        // for example, stored flags 0b110 become 0b111 before remapping.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // The second word is remapped without a force bit. The argument order must match
        // SignInScreen's parameter list exactly, since each position decides which flag bits
        // describe which argument.
        SignInScreenKt.SignInScreen(this.windowInfo, this.modifier, this.spacingStrategy, this.onSignInClick, this.onSignInWithAmazonClick, this.emailAddress,
                this.clearEmailAddress, this.onEmailAddressUpdated, this.showPasswordError, this.onNextClick, this.onBackPressed,
                this.onSignInWithPasswordClick, this.onSignInWithPasswordBackPressed, this.onExposeChanged, this.retry, this.onRetry, composer,
                ((int)updatedFlags), RecomposeScopeImplKt.updateChangedFlags(this.changedFlagsNext));
        return Unit.INSTANCE;
    }
}
