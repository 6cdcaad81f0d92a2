/*
 * Static wrappers for Android calls: one maps the thumb attribute for view inspection, and two set
 * rendering flags on a RenderNode.
 */
package unnamed;

import android.graphics.RenderNode;
import android.view.inspector.PropertyMapper;

public final class RenderNodeHelper3 {
    public static int mapThumb(PropertyMapper propertyMapper) {
        return propertyMapper.mapObject("thumb", android.R.attr.thumb);
    }

    public static void enableOverlappingRendering(RenderNode renderNode) {
        renderNode.setHasOverlappingRendering(true);
    }

    public static void disableCompositingLayer(RenderNode renderNode) {
        // Passing false with a null paint turns off any forced compositing layer.
        renderNode.setUseCompositingLayer(false, null);
    }
}
