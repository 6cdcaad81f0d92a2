/*
 * Replays a call to ContentPartnerSuccessContent under Compose. The constructor captures the
 * success state, seven callbacks and the caller's changed bitmask. Each time invoke runs, it
 * passes those same arguments, the Composer it receives and adjusted flags to the composable.
 * Because everything is held in final fields, the call can be repeated without the original
 * caller.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.valbelio.itvplayer.feature.contentpartner.ContentPartnerScreenKt;
import com.valbelio.itvplayer.feature.contentpartner.ContentPartnerViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final  class ContentPartnerScreenContent implements Function2 {

    public final ContentPartnerViewModel.ContentPartnerUiState.Success uiState;

    public final Function1 firstCallback;

    public final Function1 secondCallback;

    public final Function1 thirdCallback;

    public final Function1 fourthCallback;

    public final Function0 action;

    public final Function1 fifthCallback;

    public final Function1 sixthCallback;

    /**
     * Changed bitmask captured from the original call; invoke sets bit 0 before passing it on.
     */
    public final int changed;

    public ContentPartnerScreenContent(ContentPartnerViewModel.ContentPartnerUiState.Success uiState, Function1 firstCallback, Function1 secondCallback, Function1 thirdCallback, Function1 fourthCallback, Function0 action, Function1 fifthCallback, Function1 sixthCallback, int changed) {
        this.uiState = uiState;
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
        this.thirdCallback = thirdCallback;
        this.fourthCallback = fourthCallback;
        this.action = action;
        this.fifthCallback = fifthCallback;
        this.sixthCallback = sixthCallback;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is the Composer; the second is an int that is read but not used.
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        ContentPartnerViewModel.ContentPartnerUiState.Success uiState = this.uiState;
        Function1 firstCallback = this.firstCallback;
        Function1 secondCallback = this.secondCallback;
        Function1 thirdCallback = this.thirdCallback;
        Function1 fourthCallback = this.fourthCallback;
        Function0 action = this.action;
        Function1 fifthCallback = this.fifthCallback;
        Function1 sixthCallback = this.sixthCallback;
        // Bit 0 is set before updateChangedFlags runs; e.g. a captured value of 6 goes in as 7.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // The argument order must match the composable's parameters exactly. Several arguments
        // share the Function1 type, so a swap would still compile but would wire the wrong
        // handlers.
        ContentPartnerScreenKt.ContentPartnerSuccessContent(uiState, firstCallback, secondCallback, thirdCallback, fourthCallback, action, fifthCallback, sixthCallback, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
