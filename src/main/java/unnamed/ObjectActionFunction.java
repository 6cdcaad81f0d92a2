/*
 * Deferred zero-argument call whose action is chosen by kind. With 0 it runs target as a Function0
 * and returns Unit, and with 1 it passes target as a ConsoleMessage to a Braze web view helper.
 * Any other value goes to bo.app.c0.b, and a target that fails its kind's cast throws
 * ClassCastException.
 */
package unnamed;

import android.webkit.ConsoleMessage;

import com.braze.ui.inappmessage.views.InAppMessageHtmlBaseView$messageWebView$6;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ObjectActionFunction implements Function0 {
    public final int kind;
    public final Object target;

    public ObjectActionFunction(Object target, int i) {
        this.kind = i;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                ((Function0) target).invoke();
                return Unit.INSTANCE;
            case 1:
                return InAppMessageHtmlBaseView$messageWebView$6.e((ConsoleMessage) target);
            default:
                return bo.app.c0.b((bo.app.a0) target);
        }
    }
}
