/*
 * Maps a DynamicScheme to a tone: 20 when the scheme is dark, 100 when it is light.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;

import java.util.function.Function;

public final class ContainerToneSelector2 implements Function {
    @Override
    public final Object apply(Object obj) {
        return ((DynamicScheme) obj).isDark ? Double.valueOf(20.0d) : Double.valueOf(100.0d);
    }
}
