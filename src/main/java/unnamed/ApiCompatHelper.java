/*
 * Static wrappers that mark a ShortcutInfo.Builder as long-lived or not, and that turn off a
 * RenderNode's clipping to its bounds.
 */
package unnamed;

import android.content.pm.ShortcutInfo;
import android.graphics.RenderNode;

public final class ApiCompatHelper {
   public static void setLongLived(ShortcutInfo.Builder builder, boolean value) {
      builder.setLongLived(value);
   }

   public static void disableClipToBounds(RenderNode renderNode) {
      renderNode.setClipToBounds(false);
   }
}
