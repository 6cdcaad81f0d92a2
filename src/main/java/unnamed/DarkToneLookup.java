package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;

import java.util.function.Function;

public final class DarkToneLookup implements Function {
    @Override
    public final Object apply(Object object) {
        // Tone 10 for dark schemes, 90 for light ones.
        return ((DynamicScheme) object).isDark ? Double.valueOf(10.0d) : Double.valueOf(90.0d);
    }
}
