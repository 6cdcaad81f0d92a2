/*
 * Two static wrappers for Android APIs: one maps the thumbTintMode property under the given id on
 * a PropertyMapper, and the other builds a MediaCodec PerformancePoint from width, height and
 * frame rate.
 */
package unnamed;

import android.media.MediaCodecInfo;
import android.view.inspector.PropertyMapper;

public final class VideoPerformanceHelper {
    public static int mapThumbTintMode(PropertyMapper propertyMapper, int i) {
        return propertyMapper.mapObject("thumbTintMode", i);
    }

    public static MediaCodecInfo.VideoCapabilities.PerformancePoint createPerformancePoint(int i, int i2, int i3) {
        return new MediaCodecInfo.VideoCapabilities.PerformancePoint(i, i2, i3);
    }
}
