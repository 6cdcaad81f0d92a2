/*
 * Packs two no-argument actions into one Function0, chosen by kind. Kind 0 passes the captured
 * objects to a static user helper and returns its result. Any other kind reads the view model's
 * current sign-up mode and navigates to the postcode entry destination with a route built from
 * that mode.
 */
package unnamed;

import com.braze.BrazeUser;
import com.valbelio.itvplayer.core.domain.signup.SignUpMode;
import com.valbelio.itvplayer.registration.signup.SignUpDestination;
import com.valbelio.itvplayer.registration.signup.SignUpFieldsViewModel;
import com.valbelio.itvplayer.registration.signup.enterpostcode.EnterPostcodeDestination;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final  class SignUpActionFunction implements Function0 {

    public final int kind;

    public final Object secondary;

    public final Object primary;

    public SignUpActionFunction(int kind, Object primary, Object secondary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The arguments go in reversed: secondary first, then primary cast to String.
                return BrazeUser.A(this.secondary, (String) this.primary);
            default:
                SignUpFieldsViewModel signUpFieldsViewModel = (SignUpFieldsViewModel) this.primary;
                Function2 navigate = (Function2) this.secondary;
                SignUpDestination signUpDestination = SignUpDestination.INSTANCE;
                EnterPostcodeDestination enterPostcodeDestination = EnterPostcodeDestination.INSTANCE;
                // The mode is read when the action runs, not when it is built, so the route
                // reflects the mode at click time.
                navigate.invoke(enterPostcodeDestination, enterPostcodeDestination.createEnterPostcodeNavigationRoute((SignUpMode) signUpFieldsViewModel.getSignUpMode().getValue()));
                return Unit.INSTANCE;
        }
    }
}
