/*
 * Configures the email entry navigation argument as a string type whose default is the captured
 * LoginSource's enum name.
 */
package unnamed;

import androidx.navigation.NavArgumentBuilder;
import androidx.navigation.NavType;

import com.valbelio.itvplayer.core.domain.login.LoginSource;
import com.valbelio.itvplayer.registration.EmailEntryDestination;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final  class EmailEntryNavArgument implements Function1<NavArgumentBuilder, Unit> {

    public final LoginSource loginSource;

    public EmailEntryNavArgument(LoginSource loginSource) {
        this.loginSource = loginSource;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(NavArgumentBuilder navArgument) {
        EmailEntryDestination emailEntryDestination = EmailEntryDestination.INSTANCE;
        // name() stores the enum constant's name, so whatever reads this default must map it back
        // through the same LoginSource constants; renaming a constant changes the default.
        navArgument.setDefaultValue(this.loginSource.name());
        navArgument.setType(NavType.StringType);
        return Unit.INSTANCE;
    }
}
