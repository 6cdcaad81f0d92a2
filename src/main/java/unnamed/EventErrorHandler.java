/*
 * Defers passing an error event's type to a callback and handles two event kinds: kind 0 expects a
 * PIN-entry error event, and any other kind expects a verification-email error event.
 */
package unnamed;

import com.valbelio.itvplayer.registration.signup.thankyou.ThankYouViewModel;
import com.valbelio.itvplayer.ui.profile.pin.enter.EnterPinViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class EventErrorHandler implements Function0 {
    public final int kind;
    public final Function1 onEvent;
    public final Object event;

    /**
     * Argument order is kind, event, callback. The event's class must match the kind, or invoke
     * throws ClassCastException.
     */
    public EventErrorHandler(int kind, Object event, Function1 onEvent) {
        this.kind = kind;
        this.onEvent = onEvent;
        this.event = event;
    }

    @Override
    public final Object invoke() {
        Unit unit;
        switch (this.kind) {
            case 0:
                EnterPinViewModel.EnterPinEvent.Error error = (EnterPinViewModel.EnterPinEvent.Error) this.event;
                this.onEvent.invoke(error.getType());
                unit = Unit.INSTANCE;
                break;
            default:
                // The cast goes through the thank-you event base type to the email-error subtype,
                // so any other thank-you event fails here.
                ThankYouViewModel.ThankYouEvent.SendVerificationEmailError sendVerificationEmailError = (ThankYouViewModel.ThankYouEvent.SendVerificationEmailError) ((ThankYouViewModel.ThankYouEvent) this.event);
                this.onEvent.invoke(sendVerificationEmailError.getType());
                unit = Unit.INSTANCE;
                break;
        }
        return unit;
    }
}
