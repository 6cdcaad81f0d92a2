/*
 * A restartable Compose lambda that re-runs the create-PIN dialog with the arguments captured when
 * it was built. Compose calls invoke with the composer and an int that is unboxed and discarded.
 * The stored changed flags are adjusted and passed on, so the dialog can skip parameters that have
 * not changed.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.lifecycle.LifecycleOwner;

import com.valbelio.itvplayer.core.ui.common.WindowInfo;
import com.valbelio.itvplayer.ui.profile.pin.PinViewModel;
import com.valbelio.itvplayer.ui.profile.pin.create.CreatePinDialogKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CreatePinContent4 implements Function2 {
    /**
     * The second flags word is handed to the dialog unchanged, unlike changedFlags.
     */
    public final int extraChangedFlags;
    public final LifecycleOwner lifecycleOwner;
    public final Modifier modifier;
    public final Function0 onConfirm;
    public final Function0 onDismiss;
    public final PinViewModel viewModel;
    public final WindowInfo windowInfo;
    public final int changedFlags;

    public CreatePinContent4(Modifier modifier, PinViewModel viewModel, WindowInfo windowInfo, Function0 onConfirm, Function0 onDismiss, LifecycleOwner lifecycleOwner, int changedFlags, int extraChangedFlags) {
        this.modifier = modifier;
        this.viewModel = viewModel;
        this.windowInfo = windowInfo;
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
        this.lifecycleOwner = lifecycleOwner;
        this.changedFlags = changedFlags;
        this.extraChangedFlags = extraChangedFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        // OR-ing 1 sets the lowest bit, which Compose treats as a forced recomposition, so the
        // dialog runs instead of being skipped; updateChangedFlags then adapts the flags for this
        // new call.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // Arguments follow the dialog's parameter order, so a parameter added to the dialog must
        // also be added to the constructor, the fields and this call.
        CreatePinDialogKt.CreatePinDialog(this.modifier, this.viewModel, this.windowInfo, this.onConfirm, this.onDismiss, this.lifecycleOwner, composer, updateChangedFlags, this.extraChangedFlags);
        return Unit.INSTANCE;
    }
}
