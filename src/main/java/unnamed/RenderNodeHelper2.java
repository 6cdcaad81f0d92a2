/*
 * Static helper that forwards a clip-to-bounds flag to a RenderNode.
 */
package unnamed;

import android.graphics.RenderNode;

public final class RenderNodeHelper2 {
    public static void setClipToBounds(RenderNode renderNode, boolean z) {
        renderNode.setClipToBounds(z);
    }
}
