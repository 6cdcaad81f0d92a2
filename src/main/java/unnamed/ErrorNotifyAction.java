/*
 * Runs one of two zero-argument actions chosen by kind. Kind 0 shows the generic premium error on
 * a subscription activity by setting the message resource and then raising the shown flag,
 * returning Unit. Any other kind passes the target to a validation helper and returns its result.
 */
package unnamed;

import com.braze.support.ValidationUtils;
import com.valbelio.itvplayer.ui.R;
import com.valbelio.itvplayer.ui.subscription.SubscriptionActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ErrorNotifyAction implements Function0 {

    public final int kind;

    public final Object target;

    public ErrorNotifyAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                SubscriptionActivity subscriptionActivity = (SubscriptionActivity) target;
                subscriptionActivity.errorMessageRes.setIntValue(R.string.itvx_premium_general_error);
                subscriptionActivity.isErrorShown.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            // Every kind other than 0 ends here, and the target must be a String or the cast
            // throws.
            default:
                return ValidationUtils.l((String) target);
        }
    }
}
