/*
 * Single-argument function chosen by index. Indexes 0 and 1 only check that the String or
 * Interaction argument is non-null and return Unit. Any other index reports whether a bottom sheet
 * value is something other than Hidden.
 */
package unnamed;

import androidx.compose.foundation.interaction.Interaction;
import androidx.compose.material.ModalBottomSheetValue;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ValueCheckFunction implements Function1 {
    public final int index;

    public ValueCheckFunction(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.index) {
            case 0:
                ((String) arg).getClass();
                return Unit.INSTANCE;
            case 1:
                ((Interaction) arg).getClass();
                return Unit.INSTANCE;
            default:
                ModalBottomSheetValue value = (ModalBottomSheetValue) arg;
                value.getClass();
                // For example, Expanded gives true and Hidden gives false; a null value throws at
                // getClass before this comparison.
                return Boolean.valueOf(value != ModalBottomSheetValue.Hidden);
        }
    }
}
