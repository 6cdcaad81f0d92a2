/*
 * Dispatches on classId to one of five zero-argument actions on the stored target. One branch
 * reads a Compose state value and two trigger callback or view-model effects. The remaining two
 * forward to static helpers.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.input.TextFieldValue;

import com.braze.models.IBrazeLocation;
import com.braze.support.BrazeFileUtils;
import com.valbelio.itvplayer.registration.signin.magiclink.MagicLinkViewModel;
import com.valbelio.itvplayer.ui.profile.pin.PinViewModel;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DeferredValue implements Function0 {
    public final int classId;
    public final Object target;

    public DeferredValue(Object obj, int i) {
        this.classId = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.classId;
        Object obj = this.target;
        switch (i) {
            case 0:
                return BrazeFileUtils.h((File) obj);
            case 1:
                // Reads the MutableState's value at call time rather than a copy taken at
                // construction, so later edits to the field are returned.
                TextFieldValue textFieldValue = (TextFieldValue) ((MutableState) obj).getValue();
                return textFieldValue;
            // Case 2 asks the PinViewModel to show the keyboard and returns Unit.
            case 2:
                ((PinViewModel) obj).showKeyboard(true);
                return Unit.INSTANCE;
            case 3:
                // The resend-email event singleton is sent to the Function1 target, which receives
                // the same instance each time.
                MagicLinkViewModel.MagicLinkInputEvent.OnResendEmailClick onResendEmailClick = MagicLinkViewModel.MagicLinkInputEvent.OnResendEmailClick.INSTANCE;
                ((Function1) obj).invoke(onResendEmailClick);
                return Unit.INSTANCE;
            // Every id other than 0 to 3 takes this branch and needs an IBrazeLocation target.
            default:
                return bo.app.m1.b((IBrazeLocation) obj);
        }
    }
}
