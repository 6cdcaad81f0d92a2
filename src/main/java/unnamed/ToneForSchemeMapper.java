/*
 * Function that gives a tone per scheme: 30.0 for a dark DynamicScheme and 90.0 for a light one,
 * returned as a boxed Double.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;

import java.util.function.Function;

public final class ToneForSchemeMapper implements Function {
    public ToneForSchemeMapper() {
    }

    @Override
    public final Object apply(Object object) {
        boolean isDark = ((DynamicScheme)object).isDark;
        object = isDark ? Double.valueOf(30.0) : Double.valueOf(90.0);
        return object;
    }
}
