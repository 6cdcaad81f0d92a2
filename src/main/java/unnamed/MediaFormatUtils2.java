/*
 * Two thin static wrappers over Android media and graphics APIs.
 */
package unnamed;

import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;
import android.media.MediaFormat;

public final class MediaFormatUtils2 {
    public static float getPixelWidthHeightRatio(MediaFormat mediaFormat) {
        // Returns 1.0 (square pixels) when the format has no pixel aspect ratio entry.
        return mediaFormat.getFloat("pixel-width-height-ratio-float", 1.0f);
    }

    public static BlendModeColorFilter createBlendModeColorFilter(int i, BlendMode blendMode) {
        return new BlendModeColorFilter(i, blendMode);
    }
}
