/*
 * Registers drawableTint as an object property and titleMarginBottom as an int property with an
 * inspector PropertyMapper, returning each id.
 */
package unnamed;

import android.view.inspector.PropertyMapper;

public final class PropertyMapperHelper {
    public static int mapDrawableTint(PropertyMapper mapper, int value) {
        return mapper.mapObject("drawableTint", value);
    }

    public static int mapTitleMarginBottom(PropertyMapper mapper, int value) {
        return mapper.mapInt("titleMarginBottom", value);
    }
}
