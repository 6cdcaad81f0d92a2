/*
 * Focus-change callback that reports gaining focus by passing true to one callback and, only when
 * the reset flag was set at construction, reports losing focus by passing the stored key to
 * another.
 */
package unnamed;

import androidx.compose.ui.focus.FocusState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FocusChangeHandler5 implements Function1 {
    public final Function1 onFocusGained;
    public final boolean resetOnFocusLost;
    public final Function1 onFocusLost;
    public final String focusKey;

    public FocusChangeHandler5(Function1 onFocusGained, boolean resetOnFocusLost, Function1 onFocusLost, String focusKey) {
        this.onFocusGained = onFocusGained;
        this.resetOnFocusLost = resetOnFocusLost;
        this.onFocusLost = onFocusLost;
        this.focusKey = focusKey;
    }

    @Override
    public final Object invoke(Object obj) {
        FocusState focusState = (FocusState) obj;
        focusState.getClass();
        // hasFocus is also true when a child holds focus, so focus moving inside the subtree
        // reports a gain again.
        if (focusState.getHasFocus()) {
            this.onFocusGained.invoke(true);
        }
        // The two checks are opposite reads of hasFocus, so at most one callback fires per event;
        // with the flag false, losing focus does nothing.
        if (!focusState.getHasFocus() && this.resetOnFocusLost) {
            this.onFocusLost.invoke(this.focusKey);
        }
        return Unit.INSTANCE;
    }
}
