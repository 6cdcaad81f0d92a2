/*
 * Restart lambda for EmailEntryScreenKt.HandleEvents. It keeps the enabled state, the current
 * email entry event and twelve callbacks, and reruns HandleEvents with all of them whenever the
 * composer invokes it. Every value is the one captured at construction, so a rerun does not pick
 * up newer state or callbacks on its own.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.valbelio.itvplayer.registration.EmailEntryScreenKt;
import com.valbelio.itvplayer.registration.EmailEntryViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class EmailEntryContentComposable implements Function2 {
    public final Function0 onBack;
    public final boolean enabled;
    /**
     * Event as captured at construction; a rerun handles this same event again rather than any
     * later one.
     */
    public final EmailEntryViewModel.EmailEntryEvent event;
    public final Function0 onSubmit;
    public final Function1 onEmailChanged;
    public final Function0 onClear;
    public final Function1 onFocusChanged;
    public final Function0 onHelp;
    public final Function0 onTerms;
    public final Function0 onPrivacy;
    /**
     * The only callback here that takes two arguments; the rest take zero or one.
     */
    public final Function2 onExtra;
    public final Function1 onError;
    public final Function1 onAction;
    public final Function1 onDone;
    public final int changed;
    /**
     * Passed to HandleEvents unchanged on every rerun, unlike changed.
     */
    public final int defaultFlags;

    /**
     * Parameters come in the same order as HandleEvents, and each field is passed back in that
     * position.
     */
    public EmailEntryContentComposable(boolean enabled, EmailEntryViewModel.EmailEntryEvent event, Function0 onBack, Function0 onSubmit, Function1 onEmailChanged, Function0 onClear, Function1 onFocusChanged, Function0 onHelp, Function0 onTerms, Function0 onPrivacy, Function2 onExtra, Function1 onError, Function1 onAction, Function1 onDone, int changed, int defaultFlags) {
        this.enabled = enabled;
        this.event = event;
        this.onBack = onBack;
        this.onSubmit = onSubmit;
        this.onEmailChanged = onEmailChanged;
        this.onClear = onClear;
        this.onFocusChanged = onFocusChanged;
        this.onHelp = onHelp;
        this.onTerms = onTerms;
        this.onPrivacy = onPrivacy;
        this.onExtra = onExtra;
        this.onError = onError;
        this.onAction = onAction;
        this.onDone = onDone;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Two flag words: changed gets bit 0 set to force the rerun, while defaultFlags is passed
        // as captured.
        EmailEntryScreenKt.HandleEvents(this.enabled, this.event, this.onBack, this.onSubmit, this.onEmailChanged, this.onClear, this.onFocusChanged, this.onHelp, this.onTerms, this.onPrivacy, this.onExtra, this.onError, this.onAction, this.onDone, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
