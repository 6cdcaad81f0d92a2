/*
 * Static helpers that register two inspectable properties with a PropertyMapper: an int
 * baselineAlignedChildIndex and an object buttonTint. Each returns the id the mapper assigns.
 */
package unnamed;

import android.view.inspector.PropertyMapper;

public final class InspectorPropertyMappers {
    public static int mapBaselineAlignedChildIndex(PropertyMapper mapper) {
        return mapper.mapInt("baselineAlignedChildIndex", android.R.attr.baselineAlignedChildIndex);
    }

    public static int mapButtonTint(PropertyMapper mapper, int resId) {
        return mapper.mapObject("buttonTint", resId);
    }
}
