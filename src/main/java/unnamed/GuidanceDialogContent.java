/*
 * Restart lambda for the SetupDialog composable. It keeps every argument of the first call plus
 * two packed change-flag words. When Compose re-invokes it with a Composer, it replays that call
 * with the same window info, title, profile type, focus state and focus manager. The dismiss,
 * confirm, PIN-change, cancel, text-change, forgot-PIN and back callbacks are only forwarded,
 * never called here.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.focus.FocusManager;

import com.valbelio.itvplayer.core.model.profiles.ProfileType;
import com.valbelio.itvplayer.core.ui.common.WindowInfo;
import com.valbelio.itvplayer.ui.profile.pin.guidance.GuidanceDialogKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class GuidanceDialogContent implements Function2 {
    public final WindowInfo windowInfo;
    public final String title;
    public final ProfileType profileType;
    public final boolean isFocused;
    public final FocusManager focusManager;
    public final Function0 onDismiss;
    public final Function0 onConfirm;
    public final Function1 onPinChanged;
    public final Function0 onCancel;
    public final Function1 onTextChanged;
    public final Function0 onForgotPin;
    public final Function0 onBack;
    /**
     * Change flags for the first group of SetupDialog parameters. Bit 0 is forced on before each
     * replay.
     */
    public final int changedFlags;
    /**
     * Flags for the parameters past the first group. Unlike the single-word restart lambdas, this
     * word also passes through updateChangedFlags before use.
     */
    public final int otherChangedFlags;

    public GuidanceDialogContent(WindowInfo windowInfo, String title, ProfileType profileType, boolean isFocused, FocusManager focusManager, Function0 onDismiss, Function0 onConfirm, Function1 onPinChanged, Function0 onCancel, Function1 onTextChanged, Function0 onForgotPin, Function0 onBack, int changedFlags, int otherChangedFlags) {
        this.windowInfo = windowInfo;
        this.title = title;
        this.profileType = profileType;
        this.isFocused = isFocused;
        this.focusManager = focusManager;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.onPinChanged = onPinChanged;
        this.onCancel = onCancel;
        this.onTextChanged = onTextChanged;
        this.onForgotPin = onForgotPin;
        this.onBack = onBack;
        this.changedFlags = changedFlags;
        this.otherChangedFlags = otherChangedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changed) {
        // The first argument must be a Composer. The second is unboxed and then dropped, so a null
        // there throws NullPointerException, and a non-Integer throws ClassCastException.
        Composer composer = (Composer) composerObject;
        ((Integer) changed).intValue();
        // ORing 1 sets the low bit. For example, stored flags 0x24 become 0x25 before
        // updateChangedFlags adjusts them.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.otherChangedFlags);
        WindowInfo windowInfo = this.windowInfo;
        // Compose change flags describe parameters by position, so these arguments have to stay in
        // SetupDialog's parameter order for the two flag words to line up.
        GuidanceDialogKt.SetupDialog(windowInfo, this.title, this.profileType, this.isFocused, this.focusManager, this.onDismiss, this.onConfirm, this.onPinChanged, this.onCancel, this.onTextChanged, this.onForgotPin, this.onBack, composer, updateChangedFlags, updateChangedFlags2);
        return Unit.INSTANCE;
    }
}
