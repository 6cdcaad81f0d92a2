/*
 * Packs one of two no-argument actions, chosen by which constructor built the object, and runs it
 * on invoke, returning Unit. One action reports a PIN creation form submission to the view model,
 * then hands the text field's current text to a callback. The other hands an event's unique id to
 * a callback, then runs a follow-up action.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.text.input.TextFieldValue;

import com.valbelio.itvplayer.ui.common.viewmodel.Event;
import com.valbelio.itvplayer.ui.profile.pin.PinViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PinActionLambda implements Function0 {
    /**
     * Holds a MutableState of TextFieldValue in mode 0 and a Function0 in mode 1. invoke casts it
     * to match.
     */
    public final Object extra;
    public final int mode;
    public final Function1 onValue;
    /**
     * A PinViewModel in mode 0 and an Event in mode 1.
     */
    public final Object subject;

    public PinActionLambda(PinViewModel pinViewModel, Function1 function1, MutableState mutableState) {
        this.mode = 0;
        this.subject = pinViewModel;
        this.onValue = function1;
        this.extra = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Each branch's casts depend on the constructor that set mode. Any mode other than 0 takes
        // the second branch.
        switch (this.mode) {
            case 0:
                PinViewModel pinViewModel = (PinViewModel) this.subject;
                Function1 function1 = this.onValue;
                State mutableState = (MutableState) this.extra;
                // The submit event is sent before the callback gets the text, and the text is read
                // from the state at invoke time, not at construction.
                pinViewModel.sendCreatePinFormSubmitEvent();
                function1.invoke(((TextFieldValue) mutableState.getValue()).getText());
                return Unit.INSTANCE;
            default:
                Event event = (Event) this.subject;
                Function1 function12 = this.onValue;
                Function0 function0 = (Function0) this.extra;
                // The callback receives the event's id before the follow-up action runs.
                function12.invoke(event.getUniqueId());
                function0.invoke();
                return Unit.INSTANCE;
        }
    }

    public PinActionLambda(Function1 function1, Event event, Function0 function0) {
        this.mode = 1;
        this.onValue = function1;
        this.subject = event;
        this.extra = function0;
    }
}
