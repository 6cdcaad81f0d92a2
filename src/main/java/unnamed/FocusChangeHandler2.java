/*
 * Focus callback that acts each time the focus state reports focused: it runs two actions and then
 * passes the current text from a state holder to a value-change callback.
 */
package unnamed;

import androidx.compose.runtime.State;
import androidx.compose.ui.focus.FocusState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class FocusChangeHandler2 implements Function1 {
    public final Function0 onFocusGained;
    public final Function0 onFocusEffect;
    public final Function1 onValueChange;
    public final State valueState;

    public FocusChangeHandler2(Function0 onFocusGained, Function0 onFocusEffect, Function1 onValueChange, State valueState) {
        this.onFocusGained = onFocusGained;
        this.onFocusEffect = onFocusEffect;
        this.onValueChange = onValueChange;
        this.valueState = valueState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        FocusState focusState = (FocusState) obj;
        // Losing focus does nothing. On gaining focus, the order is onFocusGained, then
        // onFocusEffect, then onValueChange with the text read at that moment.
        if (focusState.isFocused()) {
            this.onFocusGained.invoke();
            this.onFocusEffect.invoke();
            String text = (String) this.valueState.getValue();
            this.onValueChange.invoke(text);
        }
        return Unit.INSTANCE;
    }
}
