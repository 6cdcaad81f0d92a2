/*
 * A no-argument function that passes one captured string to one of three static functions, chosen
 * by classId, and returns that function's result.
 */
package unnamed;

import com.braze.push.BrazePushReceiver;
import com.braze.ui.inappmessage.utils.BackgroundInAppMessagePreparer;

import kotlin.jvm.functions.Function0;

public final class StringSupplier3 implements Function0 {
    public final int classId;
    public final String argument;

    public StringSupplier3(String str, int i) {
        this.classId = i;
        this.argument = str;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.classId;
        String str = this.argument;
        // Ids 0 and 1 pick their own targets, and any other id, negative included, goes to
        // bo.app.a7.b.
        switch (i) {
            case 0:
                return BackgroundInAppMessagePreparer.l(str);
            case 1:
                return BrazePushReceiver.Companion.g(str);
            default:
                return bo.app.a7.b(str);
        }
    }
}
