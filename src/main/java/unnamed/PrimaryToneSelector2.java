/*
 * Maps a DynamicScheme to a tone: 90 when the scheme is dark, 10 when it is light.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;

import java.util.function.Function;

public final class PrimaryToneSelector2 implements Function {
    @Override
    public final Object apply(Object obj) {
        return ((DynamicScheme) obj).isDark ? Double.valueOf(90.0d) : Double.valueOf(10.0d);
    }
}
