/*
 * Zero-argument callback that passes its int to BrazeNotificationUtils.D for kind 0, or to
 * ValidationUtils.c for any other kind, and returns that result.
 */
package unnamed;

import com.braze.push.BrazeNotificationUtils;
import com.braze.support.ValidationUtils;

import kotlin.jvm.functions.Function0;

public final class NotificationCallback implements Function0 {
    public final int kind;
    public final int value;

    /**
     * The value comes before kind in the argument list.
     */
    public NotificationCallback(int value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final java.lang.Object invoke() {
        int kind = this.kind;
        int value = this.value;
        switch(kind) {
            case 0:
                return BrazeNotificationUtils.D(value);
            default:
                return ValidationUtils.c(value);
        }
    }
}
