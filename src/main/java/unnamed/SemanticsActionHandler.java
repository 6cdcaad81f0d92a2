/*
 * Handles one of three callbacks chosen by kind: adjusting a semantics node's traversal order,
 * accepting a postcode string, or accepting an interaction. Only kind 0 has an effect beyond a
 * null check.
 */
package unnamed;

import androidx.compose.foundation.interaction.Interaction;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import com.valbelio.itvplayer.registration.signup.enterpostcode.ComposableSingletons$EnterPostcodeScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SemanticsActionHandler implements Function1 {
    public final int kind;

    public SemanticsActionHandler(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                SemanticsPropertyReceiver semantics = (SemanticsPropertyReceiver) obj;
                semantics.getClass();
                // Compose visits nodes with a lower traversal index first, and the default index
                // is 0, so -1 moves this node ahead of siblings that keep the default.
                SemanticsPropertiesKt.setTraversalIndex(semantics, -1.0f);
                return Unit.INSTANCE;
            case 1:
                String str = (String) obj;
                ComposableSingletons$EnterPostcodeScreenKt screenSingletons = ComposableSingletons$EnterPostcodeScreenKt.INSTANCE;
                // Throws NullPointerException on a null string; otherwise the value is dropped.
                str.getClass();
                return Unit.INSTANCE;
            // Any kind other than 0 or 1 lands here. A null Interaction throws, and anything else
            // returns Unit.
            default:
                ((Interaction) obj).getClass();
                return Unit.INSTANCE;
        }
    }
}
