/*
 * One-argument callbacks for Compose code, chosen by a selector. Selector 0 takes a string and
 * only null-checks it. Selector 1 reports whether its argument is null. Any other value gives a
 * semantics receiver the button role.
 */
package unnamed;

import androidx.compose.ui.semantics.Role;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import com.valbelio.itvplayer.registration.signin.error.ComposableSingletons$MagicLinkErrorDialogKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ComposableCallbacks implements Function1 {
    public final int selector;

    public ComposableCallbacks(int i) {
        this.selector = i;
    }

    @Override
    public final Object invoke(Object arg) {
        int i = this.selector;
        // Selector 0 loads the dialog singleton and null-checks the string, then returns Unit.
        if (i == 0) {
            String str = (String) arg;
            ComposableSingletons$MagicLinkErrorDialogKt composableSingletons$MagicLinkErrorDialogKt = ComposableSingletons$MagicLinkErrorDialogKt.INSTANCE;
            str.getClass();
            return Unit.INSTANCE;
        }
        if (i == 1) {
            // Boolean true only for a null argument, false for anything else.
            return Boolean.valueOf(arg == null);
        }
        // Default branch: the argument must be a SemanticsPropertyReceiver; a null receiver throws
        // before the role is set.
        SemanticsPropertyReceiver semanticsPropertyReceiver = (SemanticsPropertyReceiver) arg;
        semanticsPropertyReceiver.getClass();
        SemanticsPropertiesKt.setRole_kuIjeqM(semanticsPropertyReceiver, Role.Companion.getButton_o7Vup1c());
        return Unit.INSTANCE;
    }
}
