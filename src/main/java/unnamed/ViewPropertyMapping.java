/*
 * Registers backgroundTint and subtitle as object properties with a PropertyMapper. Each method
 * returns the id the mapper assigns.
 */
package unnamed;

import android.view.inspector.PropertyMapper;

public final class ViewPropertyMapping {

    public static int mapBackgroundTint(PropertyMapper propertyMapper, int i) {
        return propertyMapper.mapObject("backgroundTint", i);
    }

    public static int mapSubtitle(PropertyMapper propertyMapper, int i) {
        return propertyMapper.mapObject("subtitle", i);
    }
}
