/*
 * Compose restart lambda that draws the remind-me notifications dialog again. It reuses the window
 * info, modifier, dismiss and confirm callbacks and view model captured from the original call.
 * When the runtime reruns the scope it supplies only the composer.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.valbelio.itvplayer.core.ui.common.WindowInfo;
import com.valbelio.itvplayer.core.ui.messagedialog.custom.RemindMeNotificationsDialogKt;
import com.valbelio.itvplayer.core.ui.messagedialog.custom.viewmodel.RemindMeNotificationDialogViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class RemindMeDialogContent implements Function2 {

    public final WindowInfo windowInfo;
    public final Modifier modifier;
    public final Function0 onDismiss;
    public final Function0 onConfirm;
    public final RemindMeNotificationDialogViewModel viewModel;
    /**
     * changedFlags and extraFlags are the two flag ints of the original call. Only changedFlags
     * goes through updateChangedFlags, while extraFlags is passed unchanged.
     */
    public final int changedFlags;
    public final int extraFlags;

    public RemindMeDialogContent(WindowInfo windowInfo, Modifier modifier, Function0 onDismiss, Function0 onConfirm, RemindMeNotificationDialogViewModel viewModel, int changedFlags, int extraFlags) {
        this.windowInfo = windowInfo;
        this.modifier = modifier;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.viewModel = viewModel;
        this.changedFlags = changedFlags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The runtime's changed argument is unboxed but ignored; changedFlags | 1 marks the call
        // as forced.
        RemindMeNotificationsDialogKt.RemindMeNotificationsDialog(this.windowInfo, this.modifier, this.onDismiss, this.onConfirm, this.viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.extraFlags);
        return Unit.INSTANCE;
    }
}
