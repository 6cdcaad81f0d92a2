/*
 * Holds the arguments of DeleteProfileScreen so a composition can re-run that screen by invoking
 * this object with a Composer. The view model, modifier, window info, the two callbacks and the
 * lifecycle owner are passed on in constructor order.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.lifecycle.LifecycleOwner;

import com.valbelio.itvplayer.core.ui.common.WindowInfo;
import com.valbelio.itvplayer.ui.profile.edit.deleteprofile.DeleteProfileScreenKt;
import com.valbelio.itvplayer.ui.profile.edit.deleteprofile.DeleteProfileViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DeleteProfileScreenLambda implements Function2 {
    public final int changedFlags;
    public final int changedFlags2;
    public final Function0 onCancel;
    public final Function0 onConfirm;
    public final DeleteProfileViewModel viewModel;
    public final LifecycleOwner lifecycleOwner;
    public final Modifier modifier;
    public final WindowInfo windowInfo;

    /**
     * onConfirm and onCancel are both Function0, so swapping them at a call site would compile and
     * route each action to the other's slot.
     */
    public DeleteProfileScreenLambda(DeleteProfileViewModel viewModel, Modifier modifier, WindowInfo windowInfo, Function0 onConfirm, Function0 onCancel, LifecycleOwner lifecycleOwner, int changedFlags, int changedFlags2) {
        this.viewModel = viewModel;
        this.modifier = modifier;
        this.windowInfo = windowInfo;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
        this.lifecycleOwner = lifecycleOwner;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Unlike the first word, changedFlags2 reaches DeleteProfileScreen as stored, without
        // updateChangedFlags. The first word gets bit 0 set before the call, so 8 becomes
        // updateChangedFlags(9).
        DeleteProfileScreenKt.DeleteProfileScreen(this.viewModel, this.modifier, this.windowInfo, this.onConfirm, this.onCancel, this.lifecycleOwner, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.changedFlags2);
        return Unit.INSTANCE;
    }
}
