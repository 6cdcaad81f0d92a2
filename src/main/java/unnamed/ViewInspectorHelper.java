/*
 * Static helpers for two platform APIs. One registers the textOn attribute with a view inspector's
 * PropertyMapper; the others turn on a RenderNode's compositing layer, with or without a Paint.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.RenderNode;
import android.view.inspector.PropertyMapper;

public final class ViewInspectorHelper {
    public static int mapTextOn(PropertyMapper mapper) {
        // Returns the id the mapper assigns for textOn, which the inspector then uses when reading
        // the property.
        return mapper.mapObject("textOn", android.R.attr.textOn);
    }

    public static void setCompositingLayer(RenderNode renderNode) {
        renderNode.setUseCompositingLayer(true, null);
    }

    public static void setCompositingLayerWithPaint(RenderNode renderNode, Paint paint) {
        renderNode.setUseCompositingLayer(true, paint);
    }
}
