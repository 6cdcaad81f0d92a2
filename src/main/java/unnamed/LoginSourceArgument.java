/*
 * Navigation argument configurator: applied to a NavArgumentBuilder, it makes the argument a
 * string whose default value is the captured LoginSource's name.
 */
package unnamed;

import androidx.navigation.NavArgumentBuilder;
import androidx.navigation.NavType;

import com.valbelio.itvplayer.core.domain.login.LoginSource;
import com.valbelio.itvplayer.registration.signup.enterdob.EnterDOBDestination;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LoginSourceArgument implements Function1 {
    public final LoginSource $source;

    @Override
    public final Object invoke(Object obj) {
        NavArgumentBuilder navArgumentBuilder = (NavArgumentBuilder) obj;
        EnterDOBDestination destination = EnterDOBDestination.INSTANCE;
        // name() gives the constant's declared identifier, unaffected by any toString override.
        // This matches the StringType set next.
        navArgumentBuilder.setDefaultValue(this.$source.name());
        navArgumentBuilder.setType(NavType.StringType);
        return Unit.INSTANCE;
    }

    public LoginSourceArgument(LoginSource loginSource) {
        this.$source = loginSource;
    }
}
