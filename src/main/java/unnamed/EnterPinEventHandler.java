package unnamed;

import com.valbelio.itvplayer.ui.profile.pin.enter.EnterPinViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Runs a fixed three-step sequence for a PIN entry error: a before callback, then a callback given
 * the error's event type, then an after callback.
 */
public final class EnterPinEventHandler implements Function0 {
    public final Function0 onBeforeEvent;
    public final Function1 onEventType;
    public final EnterPinViewModel.EnterPinEvent.Error event;
    public final Function0 onAfterEvent;

    public EnterPinEventHandler(Function0 function0, Function1 function1, EnterPinViewModel.EnterPinEvent.Error error, Function0 function02) {
        this.onBeforeEvent = function0;
        this.onEventType = function1;
        this.event = error;
        this.onAfterEvent = function02;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The before callback runs first, so anything it does is in place before the type callback
        // sees the event type.
        this.onBeforeEvent.invoke();
        EnterPinViewModel.EnterPinEvent.EventType eventType = event.getType();
        // Only the error's type is passed on, not the error object itself.
        this.onEventType.invoke(eventType);
        this.onAfterEvent.invoke();
        return Unit.INSTANCE;
    }
}
