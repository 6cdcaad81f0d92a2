/*
 * Groups unrelated helpers with two callback roles. The static methods append to StringBuilders,
 * add segments to Compose PathBuilder paths, or throw exceptions. fromBundle rebuilds a media3
 * StarRating from a Bundle, and accept moves a SeekablePlayer to its previous media item.
 */
package unnamed;

import android.os.Bundle;

import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.media3.common.Bundleable;
import androidx.media3.common.Rating;
import androidx.media3.common.StarRating;
import androidx.media3.common.util.Assertions;
import androidx.media3.common.util.Consumer;

import java.util.List;

public final class StarRatingBundleHelper implements Consumer, Bundleable.Creator {
    /**
     * Returns the builder's whole contents after the appends, not just the new part. For example,
     * a builder holding "x=" with 1.5f and ';' returns "x=1.5;".
     */
    public static String joinFloatAndChar(final StringBuilder sb, final float f, final char c) {
        sb.append(f);
        sb.append(c);
        return sb.toString();
    }

    /**
     * Closes the current subpath after the two relative lines and returns the full node list,
     * including any nodes added before this call.
     */
    public static List buildRelativeLine(final PathBuilder pathBuilder, final float n, final float n2, final float n3) {
        pathBuilder.lineToRelative(n, n2);
        pathBuilder.verticalLineToRelative(n3);
        pathBuilder.close();
        return pathBuilder.getNodes();
    }

    /**
     * Closes the current subpath after the horizontal line, then starts a new one at (n2, n3)
     * whose vertical line to n4 is left open.
     */
    public static void buildHorizontalMove(final PathBuilder pathBuilder, final float n, final float n2, final float n3, final float n4) {
        pathBuilder.horizontalLineTo(n);
        pathBuilder.close();
        pathBuilder.moveTo(n2, n3);
        pathBuilder.verticalLineTo(n4);
    }

    public static void throwIllegalState(final Object o, final Object o2, final Object o3, final Object o4, final String s) {
        // The message is s followed by the four objects' string forms with no separators, and the
        // method never returns normally.
        throw new IllegalStateException(new StringBuilder(s).append(o).append(o2).append(o3).append(o4).toString());
    }

    public static void throwRuntime(final String message, final Throwable cause) {
        throw new RuntimeException(message, cause);
    }

    /**
     * Mixes absolute and relative moves: n and n4 are absolute coordinates, n2 and n3 are offsets,
     * and the subpath is closed at the end.
     */
    public static void buildVerticalPath(final PathBuilder pathBuilder, final float n, final float n2, final float n3, final float n4) {
        pathBuilder.verticalLineTo(n);
        pathBuilder.horizontalLineToRelative(n2);
        pathBuilder.verticalLineToRelative(n3);
        pathBuilder.horizontalLineTo(n4);
        pathBuilder.close();
    }

    @Override
    public Bundleable fromBundle(final Bundle bundle) {
        StarRating starRating;
        // Only bundles whose rating-type entry equals 2 are accepted. A missing entry reads as -1
        // and fails the check with IllegalArgumentException.
        Assertions.checkArgument(bundle.getInt(Rating.a, -1) == 2);
        // A missing max-stars entry defaults to 5. A missing star value reads as -1.0f and selects
        // the one-argument constructor, while max 5 with value 3.5 gives StarRating(5, 3.5f).
        final int int1 = bundle.getInt(StarRating.d, 5);
        final float float1 = bundle.getFloat(StarRating.e, -1.0f);
        if (float1 == -1.0f) {
            starRating = new StarRating(int1);
        } else {
            starRating = new StarRating(int1, float1);
        }
        return starRating;
    }

    /**
     * The argument must be a SeekablePlayer; any other type throws ClassCastException.
     */
    @Override
    public void accept(final Object p0) {
        ((SeekablePlayer) p0).seekToPreviousMediaItem();
    }
}
