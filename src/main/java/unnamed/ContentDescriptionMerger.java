/*
 * Two-mode Function1 chosen by type. Mode 0 sets the captured text as a semantics content
 * description and returns Unit. Any other mode merges an incoming string with the captured text
 * and returns the merged string.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class ContentDescriptionMerger implements Function1 {
    public final int type;
    public final String text;

    public ContentDescriptionMerger(String str, int type) {
        this.type = type;
        this.text = str;
    }

    @Override
    public final Object invoke(Object obj) {
        String result;
        switch (this.type) {
            case 0:
                SemanticsPropertyReceiver semanticsPropertyReceiver = (SemanticsPropertyReceiver) obj;
                // getClass throws NullPointerException on a null receiver before the description
                // is set.
                semanticsPropertyReceiver.getClass();
                SemanticsPropertiesKt.setContentDescription(semanticsPropertyReceiver, this.text);
                return Unit.INSTANCE;
            default:
                String value = (String) obj;
                value.getClass();
                // Example with text "ab": the value "   " has length 3, which is not below 2, so
                // it is returned; the value " " has length 1, which is below 2, so "ab" is kept.
                if (StringsKt.isBlank(value)) {
                    // A blank value only wins when it is at least as long as the current text
                    result = value;
                    int length = value.length();
                    String current = this.text;
                    if (length < current.length()) {
                        return current;
                    }
                } else {
                    // A non-blank value is joined by StringJoiner2.concat with the captured text
                    // placed first.
                    result = StringJoiner2.concat(this.text, value);
                }
                return result;
        }
    }
}
