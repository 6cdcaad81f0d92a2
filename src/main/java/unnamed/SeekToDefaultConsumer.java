/*
 * Holds a media3 Consumer that calls seekToDefaultPosition on each value it accepts, plus a static
 * helper that appends four line segments to a PathBuilder.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.media3.common.util.Consumer;

public final class SeekToDefaultConsumer implements Consumer {
    @Override
    public void accept(Object obj) {
        ((xv5) obj).seekToDefaultPosition();
    }

    /**
     * Draws a relative horizontal line by f, an absolute vertical line to f2, a relative
     * horizontal line by f3, and then a relative vertical line by f4.
     */
    public static void appendRelativeLines(PathBuilder builder, float f, float f2, float f3, float f4) {
        builder.horizontalLineToRelative(f);
        builder.verticalLineTo(f2);
        builder.horizontalLineToRelative(f3);
        builder.verticalLineToRelative(f4);
    }
}
