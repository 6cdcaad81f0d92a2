package unnamed;

import android.view.inspector.PropertyMapper;

public final class LogoInspection {
    /**
     * Registers logoDescription as an object property and returns the id for reading it later.
     */
    public static int mapLogoDescription(PropertyMapper propertyMapper, int propertyMapObject) {
        return propertyMapper.mapObject("logoDescription", propertyMapObject);
    }
}
