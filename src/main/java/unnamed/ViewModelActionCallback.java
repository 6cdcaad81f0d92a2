/*
 * Zero-argument callback whose variant decides both how receiver is cast and what is done with it.
 * Variants 0 to 2 trigger a view model action and return Unit, 3 returns a count, and any other
 * value returns a result computed from receiver as a string.
 */
package unnamed;

import com.valbelio.itvplayer.feature.home.HomeViewModel;
import com.valbelio.itvplayer.feature.programme.entity.ProgrammeScreenData;
import com.valbelio.itvplayer.registration.signin.error.MagicLinkErrorInputEvent;
import com.valbelio.itvplayer.registration.signin.error.MagicLinkErrorViewModel;
import com.valbelio.itvplayer.ui.profile.pin.PinViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ViewModelActionCallback implements Function0 {
    public final int variant;
    public final Object receiver;

    public ViewModelActionCallback(Object obj, int i) {
        this.variant = i;
        this.receiver = obj;
    }

    @Override
    public final Object invoke() {
        int i = this.variant;
        Object obj = this.receiver;
        // A receiver of the wrong type for the variant fails with ClassCastException only when the
        // callback is invoked.
        switch (i) {
            case 0:
                ((PinViewModel) obj).showKeyboard(true);
                return Unit.INSTANCE;
            case 1:
                ((HomeViewModel) obj).resendVerificationEmail();
                return Unit.INSTANCE;
            case 2:
                ((MagicLinkErrorViewModel) obj).handleEvent(MagicLinkErrorInputEvent.OnResendSignInLinkClick.INSTANCE);
                return Unit.INSTANCE;
            case 3:
                // Counts the tabs at call time, so a programme with three tabs yields Integer 3.
                return Integer.valueOf(((ProgrammeScreenData) obj).getTabs().size());
            default:
                return bo.app.m1.n((String) obj);
        }
    }
}
