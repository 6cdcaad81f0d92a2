/*
 * Registers "popupTheme" with the inspector PropertyMapper as a resource-id property for the given
 * attribute id and returns the id the mapper assigns.
 */
package unnamed;

import android.view.inspector.PropertyMapper;

public final class PopupThemeResolver {
    public static int resolvePopupTheme(PropertyMapper propertyMapper, int value) {
        return propertyMapper.mapResourceId("popupTheme", value);
    }
}
