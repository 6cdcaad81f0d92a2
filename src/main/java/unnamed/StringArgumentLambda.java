package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.navigation.NavArgumentBuilder;
import androidx.navigation.NavType;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Implements Function1.
 */
public final class StringArgumentLambda implements Function1 {
    public final String argumentDefaultValue;
    public final int kind;

    public StringArgumentLambda(String argumentDefaultValue, int kind) {
        this.kind = kind;
        this.argumentDefaultValue = argumentDefaultValue;
    }

    /*
     * Kind 0 sets the captured string as the content description of the semantics receiver;
     * otherwise configures a navigation argument as a string type with the captured default value.
     */
    @Override
    public final Object invoke(Object obj) {
        int i = kind;
        String str = argumentDefaultValue;
        switch (i) {
            case 0:
                SemanticsPropertyReceiver semantics = (SemanticsPropertyReceiver) obj;
                // Fails fast on a null receiver before the content description is set.
                semantics.getClass();
                SemanticsPropertiesKt.setContentDescription(semantics, str);
                return Unit.INSTANCE;
            default:
                NavArgumentBuilder navArgumentBuilder = (NavArgumentBuilder) obj;
                // A null builder throws here. Otherwise the argument gets the captured string as
                // its default and the string nav type.
                navArgumentBuilder.getClass();
                navArgumentBuilder.setDefaultValue(str);
                navArgumentBuilder.setType(NavType.StringType);
                return Unit.INSTANCE;
        }
    }
}
