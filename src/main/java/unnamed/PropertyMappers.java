/*
 * Registers the gravity and buttonTintMode properties with a layout inspector PropertyMapper. Each
 * returns the property ID the mapper assigns.
 */
package unnamed;

import android.view.inspector.PropertyMapper;

public final class PropertyMappers {
    public static int mapGravity(PropertyMapper propertyMapper) {
        return propertyMapper.mapGravity("gravity", android.R.attr.gravity);
    }

    public static int mapButtonTintMode(PropertyMapper propertyMapper, int i) {
        // Maps buttonTintMode as an object property under the given attribute ID.
        return propertyMapper.mapObject("buttonTintMode", i);
    }
}
