/*
 * Rebuilds a media3 PercentageRating from a Bundle and also holds static helpers for drawing
 * vector paths and throwing exceptions with built messages. fromBundle checks the rating-type
 * entry first, then reads the percentage, treating -1 as the mark of an absent value.
 */
package unnamed;

import android.os.Bundle;

import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.media3.common.Bundleable;
import androidx.media3.common.PercentageRating;
import androidx.media3.common.Rating;
import androidx.media3.common.util.Assertions;

public final class PercentageRatingCreator implements Bundleable.Creator {
    /**
     * Adds a vertical line to y = f, a straight line to (f2, f3), then closes the current subpath,
     * in that order.
     */
    public static void verticalLineLineToClose(PathBuilder pathBuilder, float f, float f2, float f3) {
        pathBuilder.verticalLineTo(f);
        pathBuilder.lineTo(f2, f3);
        pathBuilder.close();
    }

    /**
     * Adds a vertical line to y = f, a relative horizontal move of f2, then a relative line by
     * (f3, f4); the path is left open.
     */
    public static void verticalLineHorizontalLineRelativeLineRelative(PathBuilder pathBuilder, float f, float f2, float f3, float f4) {
        pathBuilder.verticalLineTo(f);
        pathBuilder.horizontalLineToRelative(f2);
        pathBuilder.lineToRelative(f3, f4);
    }

    /**
     * Finishes a message the caller has begun in sb: "value 3" with minimum 5 becomes "value 3 is
     * less than minimum 5.", then it always throws.
     */
    public static void throwLessThanMinimum(Object minimum, StringBuilder sb) {
        sb.append((Object) " is less than minimum ");
        sb.append(minimum);
        sb.append('.');
        String sb2 = sb.toString();
        throw new IllegalArgumentException(sb2);
    }

    /**
     * Always throws, with str followed by the string forms of the three values as the message.
     */
    public static void throwIllegalState(String str, Object first, Object second, Object third) {
        throw new IllegalStateException(new StringBuilder(str).append(first).append(second).append(third).toString());
    }

    @Override // androidx.media3.common.Bundleable.Creator
    public Bundleable fromBundle(Bundle bundle) {
        String unused = PercentageRating.c;
        // The type entry must equal 1; a missing entry defaults to -1 and fails this check.
        Assertions.checkArgument(bundle.getInt(Rating.a, -1) == 1);
        float f = bundle.getFloat(PercentageRating.c, -1.0f);
        // A stored -1.0 and a missing key both give the no-argument rating, while a stored 42.5
        // gives PercentageRating(42.5).
        return f == -1.0f ? new PercentageRating() : new PercentageRating(f);
    }
}
