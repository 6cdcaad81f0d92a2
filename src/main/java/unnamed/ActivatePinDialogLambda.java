/*
 * Holds every argument of one ActivatePinDialog call so that call can be replayed later as a
 * (Composer, Int) function, the shape Compose uses to restart a group on recomposition. invoke
 * ignores its integer argument and reuses the stored arguments and flags with the composer it is
 * given.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.lifecycle.LifecycleOwner;

import com.valbelio.itvplayer.core.ui.common.WindowInfo;
import com.valbelio.itvplayer.ui.profile.pin.PinViewModel;
import com.valbelio.itvplayer.ui.profile.pin.create.ActivatePinDialogKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActivatePinDialogLambda implements Function2 {
    public final Modifier modifier;
    public final PinViewModel viewModel;
    public final WindowInfo windowInfo;
    public final String text;
    public final Function0 firstAction;
    public final Function0 secondAction;
    public final LifecycleOwner lifecycleOwner;
    /**
     * Changed bitmask saved from the original call, reused on every replay instead of the integer
     * passed to invoke.
     */
    public final int changedFlags;
    /**
     * Default-parameter bitmask, passed back unchanged so the same parameters keep their default
     * values on replay.
     */
    public final int defaultFlags;

    public ActivatePinDialogLambda(Modifier modifier, PinViewModel pinViewModel, WindowInfo windowInfo, String str, Function0 function0, Function0 function02, LifecycleOwner lifecycleOwner, int i, int i2) {
        this.modifier = modifier;
        this.viewModel = pinViewModel;
        this.windowInfo = windowInfo;
        this.text = str;
        this.firstAction = function0;
        this.secondAction = function02;
        this.lifecycleOwner = lifecycleOwner;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Or-ing 1 sets bit 0, the force bit of a Compose changed mask, before updateChangedFlags
        // adjusts the mask; the arguments go in the same order the dialog declares them.
        ActivatePinDialogKt.ActivatePinDialog(this.modifier, this.viewModel, this.windowInfo, this.text, this.firstAction, this.secondAction, this.lifecycleOwner, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
