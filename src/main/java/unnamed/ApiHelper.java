/*
 * Static wrappers that forward to two platform calls: mapping the titleMarginEnd inspector
 * property and setting a render node's Y rotation.
 */
package unnamed;

import android.graphics.RenderNode;
import android.view.inspector.PropertyMapper;

public final class ApiHelper {
    public static int mapTitleMarginEnd(PropertyMapper propertyMapper, int n) {
        return propertyMapper.mapInt("titleMarginEnd", n);
    }

    public static void setRotationY(RenderNode renderNode, float rotationY) {
        renderNode.setRotationY(rotationY);
    }
}
