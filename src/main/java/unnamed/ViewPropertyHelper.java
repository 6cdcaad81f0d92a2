/*
 * Static wrappers over two platform calls: mapping the int property titleMarginStart on a
 * PropertyMapper, and setting a RenderNode's rotation about Z.
 */
package unnamed;

import android.graphics.RenderNode;
import android.view.inspector.PropertyMapper;

public final class ViewPropertyHelper {
    public static int mapTitleMarginStart(PropertyMapper propertyMapper, int i) {
        return propertyMapper.mapInt("titleMarginStart", i);
    }

    public static void setRotation(RenderNode renderNode, float f) {
        renderNode.setRotationZ(f);
    }
}
