/*
 * Registers the autoSizeMinTextSize int property with a view inspector PropertyMapper and returns
 * the id that mapInt assigns.
 */
package unnamed;

import android.view.inspector.PropertyMapper;

public final class AutoSizeMinTextSizeMapper {
    public static int mapAutoSizeMinTextSize(PropertyMapper propertyMapper, int i) {
        return propertyMapper.mapInt("autoSizeMinTextSize", i);
    }
}
