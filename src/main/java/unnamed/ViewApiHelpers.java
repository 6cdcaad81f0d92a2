/*
 * Static wrappers that each make one platform call. They set clip-to-outline on a RenderNode, set
 * the capture policy on an AudioAttributes builder, register the textOff property with an
 * inspector PropertyMapper, and build a TouchDelegateInfo from a map.
 */
package unnamed;

import android.graphics.RenderNode;
import android.media.AudioAttributes;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.inspector.PropertyMapper;

import java.util.Map;

public final  class ViewApiHelpers {
    public static void setClipToOutline(RenderNode renderNode, boolean z) {
        renderNode.setClipToOutline(z);
    }

    public static void setAllowedCapturePolicy(AudioAttributes.Builder builder, int i) {
        builder.setAllowedCapturePolicy(i);
    }

    /**
     * Returns the property id the mapper assigns, for use when the inspected value is written
     * later.
     */
    public static int mapTextOff(PropertyMapper propertyMapper) {
        return propertyMapper.mapObject("textOff", android.R.attr.textOff);
    }

    public static AccessibilityNodeInfo.TouchDelegateInfo newTouchDelegateInfo(Map map) {
        return new AccessibilityNodeInfo.TouchDelegateInfo(map);
    }
}
