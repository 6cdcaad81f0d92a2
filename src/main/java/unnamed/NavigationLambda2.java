/*
 * Four unrelated single-argument callbacks share this class and are chosen by lambdaIndex. Case 0
 * accepts an Interaction and does nothing with it. Case 1 tests whether a Character is a hyphen.
 * Case 2 configures a navigation argument to hold a SubscriptionSource enum, and the default marks
 * semantics with the button role.
 */
package unnamed;

import androidx.compose.foundation.interaction.Interaction;
import androidx.compose.ui.semantics.Role;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.navigation.NavArgumentBuilder;
import androidx.navigation.NavType;

import com.valbelio.itv.core.player.bottombar.ui.ComposableSingletons$VodBottomBarKt;
import com.valbelio.itvplayer.core.domain.repositories.SubscriptionSource;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NavigationLambda2 implements Function1 {
    public final int lambdaIndex;

    public NavigationLambda2(int i) {
        this.lambdaIndex = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.lambdaIndex) {
            case 0:
                Interaction it = (Interaction) obj;
                ComposableSingletons$VodBottomBarKt composableSingletons$VodBottomBarKt = ComposableSingletons$VodBottomBarKt.INSTANCE;
                return Unit.INSTANCE;
            case 1:
                char charValue = ((Character) obj).charValue();
                // Returns a boxed Boolean: '-' gives TRUE, while '+' or a digit gives FALSE.
                return Boolean.valueOf(charValue == '-');
            case 2:
                NavArgumentBuilder navArgument = (NavArgumentBuilder) obj;
                // Sets the argument's type so that its values are read as SubscriptionSource
                // constants.
                navArgument.setType(new NavType.EnumType(SubscriptionSource.class));
                return Unit.INSTANCE;
            default:
                SemanticsPropertyReceiver clearAndSetSemantics = (SemanticsPropertyReceiver) obj;
                // Any index from 3 upward applies the button role to the receiver passed in.
                SemanticsPropertiesKt.setRole_kuIjeqM(clearAndSetSemantics, Role.Companion.getButton_o7Vup1c());
                return Unit.INSTANCE;
        }
    }
}
