/*
 * Two static wrappers over platform calls: one maps a trackTintMode object property and returns
 * its id, and the other sets a RenderNode's vertical scale.
 */
package unnamed;

import android.graphics.RenderNode;
import android.view.inspector.PropertyMapper;

public final class InspectorHelper {
    public static int mapTrackTintMode(PropertyMapper propertyMapper, int value) {
        return propertyMapper.mapObject("trackTintMode", value);
    }

    public static void applyScaleY(RenderNode rn, float scaleY) {
        rn.setScaleY(scaleY);
    }
}
