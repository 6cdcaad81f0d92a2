package unnamed;

import android.view.inspector.PropertyMapper;

import androidx.appcompat.widget.LinearLayoutCompat$InspectionCompanion$a;

public final class InspectionPropertyMappers {
    /**
     * The int argument is passed as the property's attribute id.
     */
    public static int mapCheckMarkTint(PropertyMapper propertyMapper, int propertyMapObject) {
        return propertyMapper.mapObject("checkMarkTint", propertyMapObject);
    }

    public static int mapOrientation(PropertyMapper propertyMapper, LinearLayoutCompat$InspectionCompanion$a propertyMapIntEnum) {
        return propertyMapper.mapIntEnum("orientation", android.R.attr.orientation, propertyMapIntEnum);
    }
}
