/*
 * Zero-argument supplier over one stored string. Variant 0 returns ValidationUtils.i of the
 * string. Any other variant returns bo.app.d4.a of the string with the literal "42.3.1".
 */
package unnamed;

import com.braze.support.ValidationUtils;

import kotlin.jvm.functions.Function0;

public final class ValidationSupplier implements Function0 {

    public final int variant;

    public final String value;

    /**
     * The constructor takes the value before the variant.
     */
    public ValidationSupplier(String value, int variant) {
        this.variant = variant;
        this.value = value;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return ValidationUtils.i(this.value);
            default:
                String value = this.value;
                String result = bo.app.d4.a(value, "42.3.1");
                return result;
        }
    }
}
