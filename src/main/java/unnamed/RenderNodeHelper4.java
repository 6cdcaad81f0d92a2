/*
 * Static wrappers that map the showText property to a boolean in a PropertyMapper, shift a
 * RenderNode horizontally, and switch off a RenderNode's compositing layer.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.RenderNode;
import android.view.inspector.PropertyMapper;

public final class RenderNodeHelper4 {
    public static int mapShowText(PropertyMapper propertyMapper, int i) {
        return propertyMapper.mapBoolean("showText", i);
    }

    public static void offsetNode(RenderNode renderNode, int i) {
        renderNode.offsetLeftAndRight(i);
    }

    public static void setCompositingOff(RenderNode renderNode, Paint paint) {
        // The paint is passed with false, so it is handed over even though no compositing layer is
        // requested.
        renderNode.setUseCompositingLayer(false, paint);
    }
}
