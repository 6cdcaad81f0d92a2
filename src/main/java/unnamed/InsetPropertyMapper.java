/*
 * Registers contentInsetRight as an int property with a layout inspector PropertyMapper and
 * returns the property ID that mapInt assigns.
 */
package unnamed;

import android.view.inspector.PropertyMapper;

public final class InsetPropertyMapper {
    public static int mapContentInsetRight(PropertyMapper propertyMapper, int i) {
        return propertyMapper.mapInt("contentInsetRight", i);
    }
}
