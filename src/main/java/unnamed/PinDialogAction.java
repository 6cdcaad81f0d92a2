/*
 * Handles a PIN dialog button by recording a click event on the PinViewModel and then running the
 * dialog's callback. Kind 0 sends the cancel-create-PIN form event; any other kind sends the
 * deactivated-PIN OK event.
 */
package unnamed;

import com.valbelio.itvplayer.ui.profile.pin.PinViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PinDialogAction implements Function0 {
    public final int kind;
    public final Function0 callback;
    public final PinViewModel viewModel;

    public PinDialogAction(PinViewModel pinViewModel, Function0 function0, int i) {
        this.kind = i;
        this.viewModel = pinViewModel;
        this.callback = function0;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        PinViewModel pinViewModel = this.viewModel;
        Function0 function0 = this.callback;
        switch (i) {
            case 0:
                // In both branches the event goes out before the callback runs, so an exception
                // from the event call would stop the callback.
                pinViewModel.sendCancelCreatePinFormClickEvent();
                function0.invoke();
                return Unit.INSTANCE;
            default:
                pinViewModel.sendDeactivatedPinOKClickEvent();
                function0.invoke();
                return Unit.INSTANCE;
        }
    }
}
