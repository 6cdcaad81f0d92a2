/*
 * Function that returns the tone of the key color of a DynamicScheme's tertiary palette, boxed as
 * a Double.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;

import java.util.function.Function;

public final class TertiaryKeyToneFunction implements Function {
    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        return Double.valueOf(((DynamicScheme) obj).tertiaryPalette.getKeyColor().getTone());
    }
}
