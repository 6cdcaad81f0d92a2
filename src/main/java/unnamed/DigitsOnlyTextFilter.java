/*
 * Text-field change filter that forwards the new TextFieldValue only when its text has at most
 * four characters and all of them are digits.
 */
package unnamed;

import android.text.TextUtils;

import androidx.compose.ui.text.input.TextFieldValue;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DigitsOnlyTextFilter implements Function1 {
    public final Function1 onDigitsEntered;

    public DigitsOnlyTextFilter(Function1 function1) {
        this.onDigitsEntered = function1;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        TextFieldValue textFieldValue = (TextFieldValue) obj;
        textFieldValue.getClass();
        // An empty string passes both checks, so clearing the field is forwarded; "12a" or "12345"
        // is dropped.
        if (textFieldValue.getText().length() <= 4 && TextUtils.isDigitsOnly(textFieldValue.getText())) {
            this.onDigitsEntered.invoke(textFieldValue);
        }
        return Unit.INSTANCE;
    }
}
