/*
 * Supplies a value on demand by passing the stored string to one of four functions chosen by
 * variant.
 */
package unnamed;

import com.braze.ui.inappmessage.utils.BackgroundInAppMessagePreparer;

import kotlin.jvm.functions.Function0;

public final class KeyedStringProvider implements Function0 {
    public final int variant;
    public final String value;

    public KeyedStringProvider(String value, int variant) {
        this.variant = variant;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        // Variants 0, 1 and 2 each pick their own function; any other number, negative ones
        // included, falls to bo.app.vg.a.
        switch (this.variant) {
            case 0:
                return BackgroundInAppMessagePreparer.d(this.value);
            case 1:
                return bo.app.f3.a(this.value);
            case 2:
                return bo.app.j9.b(this.value);
            default:
                return bo.app.vg.a(this.value);
        }
    }
}
