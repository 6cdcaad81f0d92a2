/*
 * Static helpers for view inspection. Two register a property with a PropertyMapper and return the
 * id it assigns, and one sets a flag on a RenderNode.
 */
package unnamed;

import android.graphics.RenderNode;
import android.view.inspector.PropertyMapper;

public final class ViewInspectorMappers {
    public static int mapImeOptions(PropertyMapper propertyReader) {
        // The attribute id comes from the platform's imeOptions attribute, and the mapped id is
        // returned for later reads.
        return propertyReader.mapInt("imeOptions", android.R.attr.imeOptions);
    }

    public static int mapSplitTrack(PropertyMapper propertyMapper, int intId) {
        // Unlike mapImeOptions, the caller supplies the attribute id here.
        return propertyMapper.mapBoolean("splitTrack", intId);
    }

    public static void disableOverlappingRendering(RenderNode renderNode) {
        renderNode.setHasOverlappingRendering(false);
    }
}
