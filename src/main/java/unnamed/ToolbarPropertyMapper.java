/*
 * Registers the contentInsetStartWithNavigation int property with a view-inspector PropertyMapper.
 */
package unnamed;

import android.view.inspector.PropertyMapper;

public final class ToolbarPropertyMapper {
    /**
     * Returns the id that mapInt assigns, which is used later to write the property's value.
     */
    public static int mapContentInsetStart(PropertyMapper propertyMapper, int i) {
        return propertyMapper.mapInt("contentInsetStartWithNavigation", i);
    }
}
