/*
 * Maps a scheme to the held MaterialDynamicColors' tertiaryContainer() value. The input is cast to
 * DynamicScheme, so other types throw ClassCastException, but the colour comes from the held
 * object alone.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class TertiaryContainerMapper implements Function {
    public final MaterialDynamicColors colors;

    public TertiaryContainerMapper(MaterialDynamicColors materialDynamicColors) {
        this.colors = materialDynamicColors;
    }

    @Override
    public final Object apply(Object dynamicScheme) {
        DynamicScheme scheme = (DynamicScheme) dynamicScheme;
        return this.colors.tertiaryContainer();
    }
}
