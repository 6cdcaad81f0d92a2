/*
 * Serves two Function1 lambdas, picked by kind. Kind 0 takes an interaction, checks only that it
 * is non-null, and returns Unit. Any other kind returns the string with its first character
 * title-cased.
 */
package unnamed;

import androidx.compose.foundation.interaction.Interaction;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.CharsKt;

public final class InteractionOrCapitalizeFunction implements Function1 {
    public final int kind;

    public InteractionOrCapitalizeFunction(int n) {
        this.kind = n;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object param) {
        switch (this.kind) {
            case 0:
                ((Interaction) param).getClass();
                return Unit.INSTANCE;
            default:
                String s = (String) param;
                s.getClass();
                // An empty string is returned unchanged, since charAt(0) would fail on it.
                if (s.length() > 0) {
                    StringBuilder sb = new StringBuilder();
                    char charAt = s.charAt(0);
                    String valueOf;
                    // Only a lowercase first character is title-cased, using the default locale,
                    // so "hello" becomes "Hello". Any other first character, such as 'A' or '1',
                    // is kept as it is.
                    if (Character.isLowerCase(charAt)) {
                        Locale locale = Locale.getDefault();
                        locale.getClass();
                        valueOf = CharsKt.titlecase(charAt, locale);

                    } else {
                        valueOf = String.valueOf(charAt);
                    }
                    sb.append(valueOf);
                    String substring = s.substring(1);
                    sb.append(substring);
                    return sb.toString();
                }
                return s;
        }
    }
}
