/*
 * Fills a NavGraphBuilder with the registration journey. When invoked, it registers the email
 * entry, sign-in, magic link, sign-up, social sign-up and choose-your-plan graphs in that order.
 * Every navigation lambda given to those graphs acts on the one RegistrationDestinationState. The
 * shared SignUpFieldsViewModel carries the email and sign-up mode picked on the email screen into
 * both sign-up graphs. Some lambdas are built once and handed to more than one graph, so changing
 * one changes every screen that uses it.
 */
package unnamed;

import androidx.navigation.NavGraphBuilder;

import com.valbelio.itvplayer.core.domain.login.LoginSource;
import com.valbelio.itvplayer.core.ui.common.WindowInfo;
import com.valbelio.itvplayer.registration.EmailEntryDestination;
import com.valbelio.itvplayer.registration.signin.SignInDestination;
import com.valbelio.itvplayer.registration.signin.magiclink.MagicLinkDestination;
import com.valbelio.itvplayer.registration.signup.ChooseYourPlanDestination;
import com.valbelio.itvplayer.registration.signup.SignUpDestination;
import com.valbelio.itvplayer.registration.signup.SignUpFieldsViewModel;
import com.valbelio.itvplayer.registration.signup.SocialSignUpDestination;
import com.valbelio.itvplayer.core.domain.signup.SignUpMode;
import com.valbelio.itvplayer.core.ui.navigation.ITVXNavigation;
import com.valbelio.itvplayer.ui.login.itvx.port.RegistrationDestinationState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class RegistrationNavGraphBuilder implements Function1 {
    public final WindowInfo windowInfo;
    public final LoginSource loginSource;
    public final RegistrationDestinationState registrationDestinationState;
    public final Function2 registrationCallback;
    public final Function1 resultCallback;
    public final Function2 magicLinkCallback;
    public final Function0 magicLinkFinishCallback;
    public final SignUpFieldsViewModel signUpFieldsViewModel;
    public final Function0 chooseYourPlanCallback;
    /**
     * Gates the social sign-up screen: a non-standard sign-up mode opens it only when this is
     * true.
     */
    public final boolean signUpFlag;
    /**
     * Used only by the RegistrationNavigationAction given to the sign-up graph.
     */
    public final String signUpValue;

    public RegistrationNavGraphBuilder(WindowInfo windowInfo, LoginSource loginSource, RegistrationDestinationState registrationDestinationState, Function2 registrationCallback, Function1 resultCallback, Function2 magicLinkCallback, Function0 magicLinkFinishCallback, SignUpFieldsViewModel signUpFieldsViewModel, Function0 chooseYourPlanCallback, boolean signUpFlag, String signUpValue) {
        this.windowInfo = windowInfo;
        this.loginSource = loginSource;
        this.registrationDestinationState = registrationDestinationState;
        this.registrationCallback = registrationCallback;
        this.resultCallback = resultCallback;
        this.magicLinkCallback = magicLinkCallback;
        this.magicLinkFinishCallback = magicLinkFinishCallback;
        this.signUpFieldsViewModel = signUpFieldsViewModel;
        this.chooseYourPlanCallback = chooseYourPlanCallback;
        this.signUpFlag = signUpFlag;
        this.signUpValue = signUpValue;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        final NavGraphBuilder navGraphBuilder = (NavGraphBuilder) obj;
        EmailEntryDestination emailEntryDestination = EmailEntryDestination.INSTANCE;
        LoginSource loginSource = this.loginSource;
        RegistrationDestinationState registrationDestinationState = this.registrationDestinationState;
        // Closes the activity through the destination state; the email entry graph receives it as
        // its close action.
        final Function0<Unit> closeActivityStateReference = () -> { registrationDestinationState.closeActivity(); return Unit.INSTANCE; };
        final SignUpFieldsViewModel signUpFieldsViewModel = this.signUpFieldsViewModel;
        boolean signUpFlag = this.signUpFlag;
        // The email and the way of signing up go into the shared fields; a social mode opens the
        // social sign-up screen (under the updated flow), any other the sign-up graph.
        Function2<String, SignUpMode, Unit> emailEntryAction = (email, mode) -> {
            // The fields are written before navigating, so the sign-up screen opened next already
            // finds the email and mode.
            signUpFieldsViewModel.getEmail().setValue(email);
            signUpFieldsViewModel.getSignUpMode().setValue(mode);
            // With the flag off, even a non-standard mode goes to the standard sign-up screen. For
            // example, flag true with a social mode opens SocialSignUpDestination.
            if (signUpFlag && mode != SignUpMode.STANDARD) {
                registrationDestinationState.navigate(SocialSignUpDestination.INSTANCE, null);
            } else {
                registrationDestinationState.navigate(SignUpDestination.INSTANCE, null);
            }
            return Unit.INSTANCE;
        };
        SignInNavigationLambda signInNavigationLambda = new SignInNavigationLambda(loginSource, registrationDestinationState);
        final Function1<String, Unit> navigateToMagicLink = email -> {
            // An empty email opens the magic link screen with a null route, and a non-empty one
            // with a route built from the email and source. The email must not be null, since its
            // length is read.
            registrationDestinationState.navigate(MagicLinkDestination.INSTANCE, email.length() > 0 ? MagicLinkDestination.INSTANCE.createMagicLinkNavigationRoute(email, loginSource) : null);
            return Unit.INSTANCE;
        };
        Function2 magicLinkCallback = this.magicLinkCallback;
        // Passes the boolean result to the magic link callback together with the login source.
        final Function1<Boolean, Unit> onLoginSuccess = result -> { magicLinkCallback.invoke(result, loginSource); return Unit.INSTANCE; };
        WindowInfo windowInfo = this.windowInfo;
        // The lambda just before the registration callback reopens the magic link screen with the
        // resent route for the given email.
        emailEntryDestination.emailEntryGraph(navGraphBuilder, windowInfo, loginSource, closeActivityStateReference, emailEntryAction, signInNavigationLambda, navigateToMagicLink, onLoginSuccess, email -> { registrationDestinationState.navigate(MagicLinkDestination.INSTANCE, MagicLinkDestination.INSTANCE.createMagicLinkResentNavigationRoute(email, true)); return Unit.INSTANCE; }, this.registrationCallback);
        SignInDestination signInDestination = SignInDestination.INSTANCE;
        // Back from sign-in or the magic link returns to the email entry, opening it with the
        // source when it is not on the stack (the journey started past it).
        Function0<Unit> signInAction = () -> {
            // popBackStack with inclusive false leaves the email entry on top and returns false
            // when its route is absent. The fallback opens it with an empty email and false as the
            // last argument, where the magic link graph's own lambda uses true.
            if (!registrationDestinationState.getNavController().popBackStack(EmailEntryDestination.INSTANCE.getRoute(), false)) {
                registrationDestinationState.navigate(EmailEntryDestination.INSTANCE, EmailEntryDestination.INSTANCE.createEmailEntryNavigationRoute("", loginSource, false));
            }
            return Unit.INSTANCE;
        };
        Function1 resultCallback = this.resultCallback;
        final LoginSource loginSource2 = this.loginSource;
        signInDestination.signInGraph(navGraphBuilder, windowInfo, loginSource2, signInAction, resultCallback);
        // An empty (or no) email goes back to the email entry; any other opens sign-in with it.
        final Function1<String, Unit> navigateToSignIn = email -> {
            // This one lambda goes to both the magic link graph and the sign-up graph, so a change
            // here affects both screens.
            if (email != null && email.length() > 0) {
                registrationDestinationState.navigate(SignInDestination.INSTANCE, SignInDestination.INSTANCE.createSignInNavigationRoute(email, loginSource2));
            } else {
                registrationDestinationState.popBackStack(EmailEntryDestination.INSTANCE);
            }
            return Unit.INSTANCE;
        };
        // The magic link graph reuses signInAction as its way back and receives magicLinkCallback
        // directly. Its new-email lambda opens the email entry with an empty email.
        MagicLinkDestination.INSTANCE.magicLinkGraph(navGraphBuilder, windowInfo, loginSource2, magicLinkCallback, navigateToSignIn, signInAction, () -> { registrationDestinationState.navigate(EmailEntryDestination.INSTANCE, EmailEntryDestination.INSTANCE.createEmailEntryNavigationRoute("", loginSource2, true)); return Unit.INSTANCE; }, this.magicLinkFinishCallback);
        SignUpDestination signUpDestination = SignUpDestination.INSTANCE;
        final RegistrationDestinationState registrationDestinationState2 = this.registrationDestinationState;
        // These route and back references are shared by the sign-up and social sign-up graphs.
        final Function2<ITVXNavigation, String, Unit> navigateToRouteReference = (destination, route) -> { registrationDestinationState2.navigate(destination, route); return Unit.INSTANCE; };
        final Function0<Unit> navigateBackReference = () -> { registrationDestinationState2.navigateBack(); return Unit.INSTANCE; };
        // Leaving sign-up pops back to the email entry, and choosing a plan opens
        // ChooseYourPlanDestination with a null route.
        signUpDestination.signUpGraph(navGraphBuilder, windowInfo, loginSource2, navigateToRouteReference, new RegistrationNavigationAction(this.signUpValue, signUpFieldsViewModel, registrationDestinationState2, loginSource2), navigateBackReference, signUpFieldsViewModel, this.registrationCallback, () -> { registrationDestinationState2.popBackStack(EmailEntryDestination.INSTANCE); return Unit.INSTANCE; }, navigateToSignIn, () -> { registrationDestinationState2.navigate(ChooseYourPlanDestination.INSTANCE, null); return Unit.INSTANCE; }, resultCallback);
        // Here the close action ends the activity rather than returning to the email entry.
        SocialSignUpDestination.INSTANCE.socialSignUpGraph(navGraphBuilder, windowInfo, loginSource2, navigateToRouteReference, () -> { registrationDestinationState2.closeActivity(); return Unit.INSTANCE; }, navigateBackReference, resultCallback, signUpFieldsViewModel);
        // Plan choices go to whatever destination the graph supplies, always with a null route.
        ChooseYourPlanDestination.INSTANCE.chooseYourPlanGraph(navGraphBuilder, windowInfo, loginSource2, destination -> { registrationDestinationState2.navigate(destination, null); return Unit.INSTANCE; }, this.chooseYourPlanCallback);
        return Unit.INSTANCE;
    }
}
