/*
 * Zero-argument supplier that passes the stored string to one of three Braze helpers and returns
 * the helper's result. Selector 0 and selector 1 each pick a specific helper, and any other
 * selector falls through to the third.
 */
package unnamed;

import com.braze.BrazeUser;
import com.braze.images.DefaultBrazeImageLoader;

import kotlin.jvm.functions.Function0;

public final class StringArgDispatcher implements Function0 {

    public final int selector;
    public final String value;

    public StringArgDispatcher(String value, int selector) {
        this.selector = selector;
        this.value = value;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.selector;
        if (i == 0) {
            return BrazeUser.i(this.value);
        }
        if (i == 1) {
            return DefaultBrazeImageLoader.p(this.value);
        }
        return bo.app.zc.b(this.value);
    }
}
