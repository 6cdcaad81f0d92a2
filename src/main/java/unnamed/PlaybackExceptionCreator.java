/*
 * Bundleable.Creator that rebuilds a PlaybackException from a Bundle, along with two unrelated
 * static helpers: a three-string join and a path-building step.
 */
package unnamed;

import android.os.Bundle;

import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.media3.common.Bundleable;
import androidx.media3.common.PlaybackException;

import java.util.List;

public final class PlaybackExceptionCreator implements Bundleable.Creator {
    public static String joinStrings(String str, String str2, String str3) {
        return str + str2 + str3;
    }

    @Override
    public Bundleable fromBundle(Bundle bundle) {
        return new PlaybackException(bundle);
    }

    /**
     * Appends a line to (ax, ay), a horizontal line to absolute x = cx, a vertical line moved by
     * cy and a close. Starting at (0, 0) with (2, 3, 5, 4), the pen visits (2, 3), (5, 3) and (5,
     * 7), then closes. The returned nodes include all earlier commands in the builder.
     */
    public static List buildPath(PathBuilder pathBuilder, float ax, float ay, float cx, float cy) {
        pathBuilder.lineTo(ax, ay);
        pathBuilder.horizontalLineTo(cx);
        pathBuilder.verticalLineToRelative(cy);
        pathBuilder.close();
        return pathBuilder.getNodes();
    }
}
