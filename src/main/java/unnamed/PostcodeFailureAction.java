/*
 * Runs one of three follow-up callbacks after a postcode update. With no error it runs onSuccess.
 * With an error it runs onInvalidPostcode when the failure's type is INVALID_POSTCODE, and
 * onOtherFailure for any other type. The result is always Unit.
 */
package unnamed;

import com.valbelio.itv.feature.postcode.PostcodeEditViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PostcodeFailureAction implements Function0 {
    public final boolean hasError;
    public final PostcodeEditViewModel.Event.PostcodeUpdateFailure failure;
    public final Function0 onInvalidPostcode;
    public final Function0 onOtherFailure;
    public final Function0 onSuccess;

    public PostcodeFailureAction(
            boolean hasError, PostcodeEditViewModel.Event.PostcodeUpdateFailure failure,
            Function0 onInvalidPostcode, Function0 onOtherFailure, Function0 onSuccess) {
        this.hasError = hasError;
        this.failure = failure;
        this.onInvalidPostcode = onInvalidPostcode;
        this.onOtherFailure = onOtherFailure;
        this.onSuccess = onSuccess;
    }

    @Override
    public final Object invoke() {
        // failure is read only when hasError is true, so it may be null on success; with hasError
        // set, a null failure throws NullPointerException.
        if (this.hasError) {
            if (this.failure.getErrorType() ==
                    PostcodeEditViewModel.Event.ErrorType.INVALID_POSTCODE) {
                this.onInvalidPostcode.invoke();
            } else {
                this.onOtherFailure.invoke();
            }
        } else {
            this.onSuccess.invoke();
        }
        return Unit.INSTANCE;
    }
}
