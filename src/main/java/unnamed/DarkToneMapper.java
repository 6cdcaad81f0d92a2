/*
 * Maps a DynamicScheme to a tone, 80.0 when the scheme is dark and 40.0 when it is light, returned
 * boxed as Double.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;

import java.util.function.Function;

public final class DarkToneMapper implements java.util.function.Function {
    @Override
    public final Object apply(Object obj) {
        return ((DynamicScheme) obj).isDark ? 80.0 : 40.0;
    }
}
