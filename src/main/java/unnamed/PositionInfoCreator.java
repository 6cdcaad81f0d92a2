/*
 * Rebuilds a media3 Player.PositionInfo from a Bundle, and also holds static helpers that start
 * and finish a vector path and that throw a concatenated IllegalArgumentException.
 */
package unnamed;

import android.os.Bundle;

import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.media3.common.Bundleable;
import androidx.media3.common.MediaItem;
import androidx.media3.common.Player.PositionInfo;

import java.util.List;

public final class PositionInfoCreator implements Bundleable.Creator {
    public PositionInfoCreator() {
    }

    /**
     * beginPath(2, 3, 4, 5, 10) visits (2, 3), (2, 7), (7, 7) and (7, 10), because the middle two
     * moves are relative and the last is an absolute y.
     */
    public static PathBuilder beginPath(float f, float f2, float f3, float f4, float f5) {
        PathBuilder builder = new PathBuilder();
        builder.moveTo(f, f2);
        builder.verticalLineToRelative(f3);
        builder.horizontalLineToRelative(f4);
        builder.verticalLineTo(f5);
        return builder;
    }

    public static List finishPath(PathBuilder builder, float f, float f2, float f3, float f4) {
        builder.lineTo(f, f2);
        builder.lineToRelative(f3, f4);
        builder.close();
        return builder.getNodes();
    }

    public static void throwIllegalArgument(String str, Object obj, Object obj2, Object obj3, Throwable th) {
        String message = new StringBuilder(str).append(obj).append(obj2).append(obj3).toString();
        throw new IllegalArgumentException(message, th);
    }

    @Override
    public Bundleable fromBundle(Bundle bundle) {
        int i2 = bundle.getInt(PositionInfo.a, 0);
        Bundle bundle2 = bundle.getBundle(PositionInfo.b);
        // Missing entries default to 0, except the last two ints, which default to -1; with no
        // nested bundle the media item is null, and both uid arguments are always null.
        return new PositionInfo((Object) null, i2, bundle2 == null ? null : (MediaItem) MediaItem.CREATOR.fromBundle(bundle2), (Object) null, bundle.getInt(PositionInfo.c, 0), bundle.getLong(PositionInfo.d, 0), bundle.getLong(PositionInfo.e, 0), bundle.getInt(PositionInfo.f, -1), bundle.getInt(PositionInfo.g, -1));
    }
}
