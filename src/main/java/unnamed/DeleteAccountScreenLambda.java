/*
 * Captures every argument of DeleteAccountScreenKt.Form together with two stored flag words, so a
 * composition can re-run Form by calling invoke with only a Composer. The twelve values are passed
 * on in constructor order, and both flag words go through updateChangedFlags before the call.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.valbelio.itvplayer.core.ui.common.WindowInfo;
import com.valbelio.itvplayer.core.ui.inputfield.InputFieldState;
import com.valbelio.itvplayer.feature.account.DeleteAccountScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DeleteAccountScreenLambda implements Function2 {
    public final WindowInfo windowInfo;
    public final Modifier modifier;
    public final Function1 onFirstInputChange;
    public final Function1 onFirstInputAction;
    public final InputFieldState firstInputState;
    public final Function1 onSecondInputChange;
    public final Function1 onSecondInputAction;
    public final InputFieldState secondInputState;
    public final boolean enabled;
    public final Function2 content;
    public final Function0 onPrimaryClick;
    public final Function0 onSecondaryClick;
    /**
     * First flag word for Form; invoke sets bit 0 on it before updateChangedFlags.
     */
    public final int changedFlags;
    /**
     * Second flag word for Form; it passes through updateChangedFlags with no bit added.
     */
    public final int changedFlags2;

    public DeleteAccountScreenLambda(WindowInfo windowInfo, Modifier modifier, Function1 onFirstInputChange, Function1 onFirstInputAction, InputFieldState firstInputState, Function1 onSecondInputChange, Function1 onSecondInputAction, InputFieldState secondInputState, boolean enabled, Function2 content, Function0 onPrimaryClick, Function0 onSecondaryClick, int changedFlags, int changedFlags2) {
        this.windowInfo = windowInfo;
        this.modifier = modifier;
        this.onFirstInputChange = onFirstInputChange;
        this.onFirstInputAction = onFirstInputAction;
        this.firstInputState = firstInputState;
        this.onSecondInputChange = onSecondInputChange;
        this.onSecondInputAction = onSecondInputAction;
        this.secondInputState = secondInputState;
        this.enabled = enabled;
        this.content = content;
        this.onPrimaryClick = onPrimaryClick;
        this.onSecondaryClick = onSecondaryClick;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Example: a changedFlags of 0 becomes updateChangedFlags(1), while a changedFlags2 of 0
        // goes through as updateChangedFlags(0). Only the first word gets the extra bit.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        int updatedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags2);
        // Argument order must match Form's parameter list exactly. Neighbouring parameters such as
        // the two Function1 callbacks share a type, so a swap would still compile.
        DeleteAccountScreenKt.Form(this.windowInfo, this.modifier, this.onFirstInputChange, this.onFirstInputAction, this.firstInputState, this.onSecondInputChange, this.onSecondInputAction, this.secondInputState, this.enabled, this.content, this.onPrimaryClick, this.onSecondaryClick, composer, updatedFlags, updatedFlags2);
        return Unit.INSTANCE;
    }
}
