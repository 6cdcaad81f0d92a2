/*
 * Restart lambda that Compose calls to recompose a delete-PIN dialog scope: it keeps every
 * argument of the earlier DeletePinDialogKt.handleEvents call and replays that call with the new
 * Composer. The fields are fixed at construction, so each recomposition sees the same visibility,
 * event, view model and callbacks.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.valbelio.itvplayer.ui.common.viewmodel.Event;
import com.valbelio.itvplayer.ui.profile.pin.PinViewModel;
import com.valbelio.itvplayer.ui.profile.pin.delete.DeletePinDialogKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DeletePinDialogContent3 implements Function2 {
    public final /* synthetic */ int changedFlags;
    public final /* synthetic */ boolean visible;
    public final /* synthetic */ Event event;
    public final /* synthetic */ PinViewModel viewModel;
    public final /* synthetic */ Function0 onDismiss;
    public final /* synthetic */ Function1 onConfirm;
    public final /* synthetic */ Function0 onCancel;
    public final /* synthetic */ Function0 onForget;

    /**
     * The int parameter comes last and holds the changed flags of the original call.
     */
    public /* synthetic */ DeletePinDialogContent3(boolean z, Event event, PinViewModel pinViewModel, Function0 function0, Function1 function1, Function0 function02, Function0 function03, int i) {
        this.visible = z;
        this.event = event;
        this.viewModel = pinViewModel;
        this.onDismiss = function0;
        this.onConfirm = function1;
        this.onCancel = function02;
        this.onForget = function03;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        int i = this.changedFlags;
        // Setting the lowest bit before updateChangedFlags marks the replayed call as forced, so
        // its body runs instead of skipping.
        DeletePinDialogKt.handleEvents(this.visible, this.event, this.viewModel, this.onDismiss, this.onConfirm, this.onCancel, this.onForget, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }
}
