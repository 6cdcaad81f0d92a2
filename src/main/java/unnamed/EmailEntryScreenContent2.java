/*
 * Stores every argument of one EmailAndButton call so Compose can replay it. invoke casts its
 * first argument to the Composer and ignores the second. It then calls
 * EmailEntryScreenKt.EmailAndButton with the stored window size, spacing strategy, enabled flag
 * and seven callbacks.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.valbelio.itvplayer.core.ui.common.WindowSize;
import com.valbelio.itvplayer.registration.EmailEntryScreenKt;
import com.valbelio.itvplayer.registration.EmailEntrySpacingStrategy;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class EmailEntryScreenContent2 implements Function2 {
    public final Function1 $onEmailChange;
    public final Function0 $onSignInClick;
    public final Function1 $onSubmit;
    public final EmailEntrySpacingStrategy $spacingStrategy;
    public final WindowSize $windowSize;
    /**
     * Changed-flags mask of the original call; invoke sets its lowest bit and normalises it with
     * updateChangedFlags before each replay.
     */
    public final int $$changed;
    public final boolean $isEnabled;
    public final Function0 $onContinueClick;
    public final Function1 $onSocialSignIn;
    public final Function1 $onDismissError;
    public final Function1 $onTermsClick;

    /**
     * The parameter order here differs from the field declaration order. invoke passes the fields
     * in this constructor order, which has to match EmailAndButton's parameter list, or callbacks
     * of the same type would be swapped silently.
     */
    public EmailEntryScreenContent2(WindowSize windowSize, EmailEntrySpacingStrategy spacingStrategy, boolean isEnabled,
            Function0 onContinueClick, Function1 onEmailChange, Function0 onSignInClick, Function1 onSubmit,
            Function1 onSocialSignIn, Function1 onDismissError, Function1 onTermsClick, int changed) {
        this.$windowSize = windowSize;
        this.$spacingStrategy = spacingStrategy;
        this.$isEnabled = isEnabled;
        this.$onContinueClick = onContinueClick;
        this.$onEmailChange = onEmailChange;
        this.$onSignInClick = onSignInClick;
        this.$onSubmit = onSubmit;
        this.$onSocialSignIn = onSocialSignIn;
        this.$onDismissError = onDismissError;
        this.$onTermsClick = onTermsClick;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer $composer = (Composer) obj;
        // For example, a stored mask of 0 becomes 1 before updateChangedFlags adjusts it.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        EmailEntryScreenKt.EmailAndButton(this.$windowSize, this.$spacingStrategy, this.$isEnabled, this.$onContinueClick,
                this.$onEmailChange, this.$onSignInClick, this.$onSubmit, this.$onSocialSignIn, this.$onDismissError,
                this.$onTermsClick, $composer, updateChangedFlags);
        // Returns Unit, as a Function2 composable lambda must.
        return Unit.INSTANCE;
    }
}
