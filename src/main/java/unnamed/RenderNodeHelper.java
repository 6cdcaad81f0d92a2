/*
 * Static wrapper that sets a RenderNode's spot shadow color.
 */
package unnamed;

import android.graphics.RenderNode;

public final class RenderNodeHelper {
    public static void applySpotShadowColor(RenderNode renderNode, int color) {
        renderNode.setSpotShadowColor(color);
    }
}
