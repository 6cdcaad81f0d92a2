/*
 * Static wrappers that each apply one property to an Android RenderNode: either a camera distance
 * or a top-and-bottom offset in pixels.
 */
package unnamed;

import android.graphics.RenderNode;

public final class RenderNodeSetters {
    public static void applyCameraDistance(RenderNode $this$executeRenderNode, float distance) {
        $this$executeRenderNode.setCameraDistance(distance);
    }

    public static void applyTopAndBottomOffset(RenderNode $this$executeRenderNode, int offset) {
        $this$executeRenderNode.offsetTopAndBottom(offset);
    }
}
