/*
 * Sets up a receiver according to the kind given at construction and always returns Unit. Kind 0
 * only checks that the semantics receiver is non-null and sets nothing. Any other kind makes a
 * navigation argument a string type with an empty-string default.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.navigation.NavArgumentBuilder;
import androidx.navigation.NavType;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StringArgConfigurer implements Function1 {
    public final int kind;

    public StringArgConfigurer(int n) {
        this.kind = n;
    }

    @Override
    public final Object invoke(Object receiver) {
        Unit unit;
        switch (this.kind) {
            case 0:
                ((SemanticsPropertyReceiver) receiver).getClass();
                unit = Unit.INSTANCE;
                break;
            default:
                NavArgumentBuilder builder = (NavArgumentBuilder) receiver;
                builder.getClass();
                // Because a default value is set, the argument can be left out of the route and
                // then reads as "".
                builder.setDefaultValue("");
                builder.setType(NavType.StringType);
                unit = Unit.INSTANCE;
                break;
        }
        return unit;
    }
}
