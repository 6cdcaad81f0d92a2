/*
 * A no-argument callback that passes the held view event's type to onType, then the event's email
 * to onEmail, then calls onDismiss, in that order.
 */
package unnamed;

import com.valbelio.itvplayer.registration.signup.enterpostcode.EnterPostcodeViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class EmailTakenCallback implements Function0 {

    public final Function1 onType;

    public final EnterPostcodeViewModel.ViewEvent event;

    public final Function1 onEmail;
    public final Function0 onDismiss;

    public EmailTakenCallback(Function1 function1, EnterPostcodeViewModel.ViewEvent viewEvent, Function1 function12, Function0 function0) {
        this.onType = function1;
        this.event = viewEvent;
        this.onEmail = function12;
        this.onDismiss = function0;
    }

    @Override
    public final Object invoke() {
        EnterPostcodeViewModel.ViewEvent event = this.event;
        this.onType.invoke(event.getType());
        // The event is cast to EmailTakenError here, so the held event must be of that kind, or
        // invoke throws ClassCastException.
        this.onEmail.invoke(((EnterPostcodeViewModel.ViewEvent.EmailTakenError) event).getEmail());
        this.onDismiss.invoke();
        return Unit.INSTANCE;
    }
}
