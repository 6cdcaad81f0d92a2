/*
 * Compose restart lambda that stores the arguments of one EmailVerificationText call. When invoked
 * with a Composer, it calls that composable again with the same modifier, email and style, and
 * ignores its second argument.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import com.valbelio.itvplayer.subscription.confirmation.ConfirmationRouteKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class EmailVerificationTextLambda implements Function2 {
    public final int changed;
    public final String email;
    public final Modifier modifier;
    public final TextStyle textStyle;

    /**
     * The parameter order differs from the call's order: changed comes first and email last.
     */
    public EmailVerificationTextLambda(int changed, Modifier modifier, TextStyle textStyle, String email) {
        this.modifier = modifier;
        this.email = email;
        this.textStyle = textStyle;
        this.changed = changed;
    }

    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // ORing in 1 sets the lowest bit before updateChangedFlags turns the stored flags into the
        // value for this repeated call.
        ConfirmationRouteKt.EmailVerificationText(this.modifier, this.email, this.textStyle, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
