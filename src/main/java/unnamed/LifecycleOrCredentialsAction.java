/*
 * Zero-argument action whose meaning depends on mode. Mode 0 treats the three objects as a
 * lifecycle owner, a minimum state and a callback, and it runs the callback only when the owner
 * has reached that state. Any other mode treats them as a postcode view model, a Context and
 * sign-up fields, and it saves the entered email and password.
 */
package unnamed;

import android.content.Context;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.valbelio.itvplayer.registration.signup.SignUpFieldsViewModel;
import com.valbelio.itvplayer.registration.signup.enterpostcode.EnterPostcodeViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LifecycleOrCredentialsAction implements Function0 {
    public final int mode;
    public final Object ownerOrModel;
    public final Object stateOrContext;
    public final Object callbackOrModel;

    /**
     * mode is the third parameter, between the objects. The object types must match the mode or
     * the casts in invoke fail.
     */
    public LifecycleOrCredentialsAction(Object ownerOrModel, Object stateOrContext, int mode, Object callbackOrModel) {
        this.mode = mode;
        this.ownerOrModel = ownerOrModel;
        this.stateOrContext = stateOrContext;
        this.callbackOrModel = callbackOrModel;
    }

    @Override
    public final Object invoke() {
        int mode = this.mode;
        Object callbackOrModel = this.callbackOrModel;
        Object stateOrContext = this.stateOrContext;
        Object ownerOrModel = this.ownerOrModel;
        switch (mode) {
            case 0:
                {
                    LifecycleOwner owner = (LifecycleOwner) ownerOrModel;
                    Lifecycle.State state = (Lifecycle.State) stateOrContext;
                    Function0 function = (Function0) callbackOrModel;
                    // isAtLeast follows lifecycle order. With STARTED required, the callback runs
                    // in STARTED or RESUMED but is skipped in CREATED.
                    if (owner.getLifecycle().getCurrentState().isAtLeast(state)) {
                        function.invoke();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    EnterPostcodeViewModel model = (EnterPostcodeViewModel) ownerOrModel;
                    Context context = (Context) stateOrContext;
                    SignUpFieldsViewModel signUpFields = (SignUpFieldsViewModel) callbackOrModel;
                    // Email and password are read when the action is invoked, not when it is
                    // built, so the latest field values are saved. Both are cast to String.
                    model.saveCredentials(context, (String) signUpFields.getEmail().getValue(),
                            (String) signUpFields.getPassword().getValue());
                    return Unit.INSTANCE;
                }
        }
    }
}
