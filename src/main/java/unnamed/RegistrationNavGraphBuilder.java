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
import com.valbelio.itvplayer.ui.login.itvx.port.CloseActivityReference;
import com.valbelio.itvplayer.ui.login.itvx.port.CloseActivityStateReference;
import com.valbelio.itvplayer.ui.login.itvx.port.NavigateBackReference;
import com.valbelio.itvplayer.ui.login.itvx.port.NavigateBackStateReference;
import com.valbelio.itvplayer.ui.login.itvx.port.NavigateToRouteNavReference;
import com.valbelio.itvplayer.ui.login.itvx.port.NavigateToRouteReference;
import com.valbelio.itvplayer.ui.login.itvx.port.NavigateWithDefaultReference;
import com.valbelio.itvplayer.ui.login.itvx.port.RegistrationDestinationState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Registers the email entry, sign in, magic link, sign up, social sign up and choose-your-plan
 * graphs on the given NavGraphBuilder. All of them share one WindowInfo, LoginSource and
 * RegistrationDestinationState.
 */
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
    public final boolean signUpFlag;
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
        // This closeActivity reference is bound to the captured state object, so closing from
        // email entry acts on the same state that the later graphs use.
        final CloseActivityStateReference closeActivityStateReference = new CloseActivityStateReference(0, registrationDestinationState, RegistrationDestinationState.class, "closeActivity", "closeActivity()V", 0);
        final SignUpFieldsViewModel signUpFieldsViewModel = this.signUpFieldsViewModel;
        // The sign-up flag is used only by the email entry action.
        boolean z = this.signUpFlag;
        EmailEntryAction emailEntryAction = new EmailEntryAction(signUpFieldsViewModel, z, registrationDestinationState);
        SignInNavigationLambda signInNavigationLambda = new SignInNavigationLambda(loginSource, registrationDestinationState);
        final MultiActionCallback3 multiActionCallback3 = new MultiActionCallback3(3, loginSource, registrationDestinationState);
        Function2 function2 = this.magicLinkCallback;
        final SerializerDownloadLoginDispatcher serializerDownloadLoginDispatcher = new SerializerDownloadLoginDispatcher(2, function2, loginSource);
        WindowInfo windowInfo = this.windowInfo;
        // registrationCallback is also handed to the sign-up graph below, so both destinations
        // report through the same function.
        emailEntryDestination.emailEntryGraph(navGraphBuilder, windowInfo, loginSource, closeActivityStateReference, emailEntryAction, signInNavigationLambda, multiActionCallback3, serializerDownloadLoginDispatcher, new ContentDescriptionSetter3(registrationDestinationState, 0), this.registrationCallback);
        SignInDestination signInDestination = SignInDestination.INSTANCE;
        SignInAction signInAction = new SignInAction(registrationDestinationState, loginSource, 0);
        // resultCallback is passed to the sign in, sign up and social sign-up graphs alike.
        Function1 function1 = this.resultCallback;
        // This reads the same field as loginSource above, so both locals hold one value.
        final LoginSource loginSource2 = this.loginSource;
        signInDestination.signInGraph(navGraphBuilder, windowInfo, loginSource2, signInAction, function1);
        // The magic link graph gets the raw magicLinkCallback. Email entry above receives it
        // wrapped together with the login source.
        MagicLinkDestination.INSTANCE.magicLinkGraph(navGraphBuilder, windowInfo, loginSource2, function2, new SourceAndStateCallback(1, loginSource2, registrationDestinationState), new StateAndSourceCallback(1, registrationDestinationState, loginSource2), new MagicLinkStateCallback(0, registrationDestinationState, loginSource2), this.magicLinkFinishCallback);
        SignUpDestination signUpDestination = SignUpDestination.INSTANCE;
        // This is the same field as registrationDestinationState, so every graph acts on one state
        // object.
        final RegistrationDestinationState registrationDestinationState2 = this.registrationDestinationState;
        // The signature string describes navigate taking an ITVXNavigation and a String and
        // returning void.
        final NavigateToRouteReference navigateToRouteReference = new NavigateToRouteReference(2, registrationDestinationState2, RegistrationDestinationState.class, "navigate", "navigate(Lcom/valbelio/itvplayer/core/ui/navigation/ITVXNavigation;Ljava/lang/String;)V", 0);
        final NavigateBackReference navigateBackReference = new NavigateBackReference(0, registrationDestinationState2, RegistrationDestinationState.class, "navigateBack", "navigateBack()V", 0);
        // The same SignUpFieldsViewModel instance reaches the email entry, sign up and social
        // sign-up graphs. signUpValue is used only in this sign-up action.
        signUpDestination.signUpGraph(navGraphBuilder, windowInfo, loginSource2, navigateToRouteReference, new RegistrationNavigationAction(this.signUpValue, signUpFieldsViewModel, registrationDestinationState2, loginSource2), navigateBackReference, signUpFieldsViewModel, this.registrationCallback, new MultiActionFunction02(registrationDestinationState2, 3), new CaseDispatchFunction(1, registrationDestinationState2, loginSource2), new MixedFunction0(registrationDestinationState2, 2), function1);
        // Social sign up builds new navigate, close and back references instead of reusing the
        // sign-up ones. They still bind the same state object.
        SocialSignUpDestination.INSTANCE.socialSignUpGraph(navGraphBuilder, windowInfo, loginSource2, new NavigateToRouteNavReference(2, registrationDestinationState2, RegistrationDestinationState.class, "navigate", "navigate(Lcom/valbelio/itvplayer/core/ui/navigation/ITVXNavigation;Ljava/lang/String;)V", 0), new CloseActivityReference(0, registrationDestinationState2, RegistrationDestinationState.class, "closeActivity", "closeActivity()V", 0), new NavigateBackStateReference(0, registrationDestinationState2, RegistrationDestinationState.class, "navigateBack", "navigateBack()V", 0), function1, signUpFieldsViewModel);
        ChooseYourPlanDestination.INSTANCE.chooseYourPlanGraph(navGraphBuilder, windowInfo, loginSource2, new NavigateWithDefaultReference(1, registrationDestinationState2, RegistrationDestinationState.class, "navigate", "navigate(Lcom/valbelio/itvplayer/core/ui/navigation/ITVXNavigation;Ljava/lang/String;)V", 0), this.chooseYourPlanCallback);
        return Unit.INSTANCE;
    }
}
