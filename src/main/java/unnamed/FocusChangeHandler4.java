/*
 * Focus-change callback that does nothing unless the new FocusState reports focus. When it does,
 * it runs two actions and then passes the current String values of two State holders to two
 * consumers. It returns Unit either way.
 */
package unnamed;

import androidx.compose.runtime.State;
import androidx.compose.ui.focus.FocusState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class FocusChangeHandler4 implements Function1 {
    public final Function0 firstFocusAction;
    public final Function0 secondFocusAction;
    public final Function1 firstValueConsumer;
    public final Function1 secondValueConsumer;
    public final State firstValueState;
    public final State secondValueState;

    public FocusChangeHandler4(Function0 function0, Function0 function02, Function1 function1, Function1 function12, State state, State state2) {
        this.firstFocusAction = function0;
        this.secondFocusAction = function02;
        this.firstValueConsumer = function1;
        this.secondValueConsumer = function12;
        this.firstValueState = state;
        this.secondValueState = state2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Function1 function1 = this.firstValueConsumer;
        Function1 function12 = this.secondValueConsumer;
        FocusState state = (FocusState) obj;
        // The order is fixed: both actions run before either consumer, and the first consumer runs
        // before the second. Because the states are read after the actions, anything the actions
        // change in them is already visible.
        if (state.isFocused()) {
            this.firstFocusAction.invoke();
            this.secondFocusAction.invoke();
            // The states are read when focus arrives, not when the handler is built, so the
            // consumers get the latest values. A non-String value would fail this cast.
            function1.invoke((String) this.firstValueState.getValue());
            function12.invoke((String) this.secondValueState.getValue());
        }
        return Unit.INSTANCE;
    }
}
