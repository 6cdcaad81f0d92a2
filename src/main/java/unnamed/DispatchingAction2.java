/*
 * Chooses by kind what to do with one stored target. Kind 0 treats it as a String and returns the
 * result of Braze.r1. Any other kind treats it as a MutableState, sets it to false and returns
 * Unit.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import com.braze.Braze;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DispatchingAction2 implements Function0 {
    public final int kind;

    public final Object target;

    public DispatchingAction2(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        final int kind = this.kind;
        final Object target = this.target;
        switch (kind) {
            case 0: {
                final String text = (String) target;
                return Braze.r1(text);
            }
            default:
                ((MutableState) target).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
