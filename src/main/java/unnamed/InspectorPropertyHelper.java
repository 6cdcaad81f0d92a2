/*
 * Static helpers: one registers an int inspector property named "titleMarginTop" and returns its
 * id, the other sets a RenderNode's left, top, right and bottom bounds.
 */
package unnamed;

import android.graphics.RenderNode;
import android.view.inspector.PropertyMapper;

public final class InspectorPropertyHelper {
    public static int setIncludeFontPadding(PropertyMapper propertyMapper, int i) {
        return propertyMapper.mapInt("titleMarginTop", i);
    }

    public static void setRenderNode(RenderNode renderNode, int i, int i2, int i3, int i4) {
        renderNode.setPosition(i, i2, i3, i4);
    }
}
