/*
 * Reports a PIN-entry error when invoked: it hands the error's EventType to one callback, then
 * passes Boolean.TRUE to another, always in that order.
 */
package unnamed;

import com.valbelio.itvplayer.ui.profile.pin.enter.EnterPinViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class EnterPinErrorCallback implements Function0 {
    public final EnterPinViewModel.EnterPinEvent.Error error;
    public final Function1 eventTypeHandler;
    public final Function1 flagHandler;

    /**
     * Constructor parameter order differs from field order: the event-type handler comes first,
     * the error second, the flag handler last.
     */
    public EnterPinErrorCallback(Function1 eventTypeHandler, EnterPinViewModel.EnterPinEvent.Error error, Function1 flagHandler) {
        this.error = error;
        this.eventTypeHandler = eventTypeHandler;
        this.flagHandler = flagHandler;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Function1 onFlag = this.flagHandler;
        EnterPinViewModel.EnterPinEvent.Error error = this.error;
        Function1 onEventType = this.eventTypeHandler;
        EnterPinViewModel.EnterPinEvent.EventType type = error.getType();
        onEventType.invoke(type);
        onFlag.invoke(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
