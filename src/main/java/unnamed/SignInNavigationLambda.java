package unnamed;

import com.valbelio.itvplayer.core.domain.login.LoginSource;
import com.valbelio.itvplayer.registration.signin.SignInDestination;
import com.valbelio.itvplayer.ui.login.itvx.port.RegistrationDestinationState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Implements Function1.
 */
public final class SignInNavigationLambda implements Function1 {
    public final LoginSource loginSource;
    public final RegistrationDestinationState destinationState;

    public SignInNavigationLambda(LoginSource loginSource, RegistrationDestinationState destinationState) {
        this.loginSource = loginSource;
        this.destinationState = destinationState;
    }

    /*
     * Receives the returnUrl string and triggers sign-in navigation.
     *
     * This lambda:
     * - accepts a String named returnUrl
     * - builds a route via SignInDestination.INSTANCE.createSignInNavigationRoute(returnUrl, loginSource) when it is not empty
     * - then calls RegistrationDestinationState.navigate(SignInDestination.INSTANCE, route)
     */
    @Override
    public final Object invoke(Object obj) {
        String returnUrl = (String) obj;
        // Throws NullPointerException for a null returnUrl before any navigation happens.
        returnUrl.getClass();
        String route = null;
        // An empty returnUrl leaves route null, and navigation to the sign-in destination still
        // happens with that null route.
        if (returnUrl.length() > 0) {
            route = SignInDestination.INSTANCE.createSignInNavigationRoute(returnUrl, loginSource);
        }
        SignInDestination signInDestination = SignInDestination.INSTANCE;
        // Runs for both empty and non-empty URLs.
        destinationState.navigate(signInDestination, route);
        return Unit.INSTANCE;
    }
}
