/*
 * Rebuilds a RemotableTimeline from a Bundle, and also holds three static helpers that append
 * segments to a PathBuilder. The windows and periods are read from binders stored under the
 * Timeline key constants.
 */
package unnamed;

import android.os.Bundle;

import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.media3.common.Bundleable;
import androidx.media3.common.Timeline;
import androidx.media3.common.util.BundleUtil;

import com.google.common.collect.ImmutableList;

public final class TimelineBundleCreator implements Bundleable.Creator {

    /**
     * The path starts at (start, end) and draws a horizontal line to x = step, which is absolute,
     * not relative.
     */
    public static PathBuilder createPath(float start, float end, float step) {
        PathBuilder pathBuilder = new PathBuilder();
        pathBuilder.moveTo(start, end);
        pathBuilder.horizontalLineTo(step);
        return pathBuilder;
    }

    /**
     * Adds a relative horizontal move by x, then a relative line by (y, x2), then a relative
     * vertical move by y2.
     */
    public static void addRelativeSegments(PathBuilder pathBuilder, float x, float y, float x2, float y2) {
        pathBuilder.horizontalLineToRelative(x);
        pathBuilder.lineToRelative(y, x2);
        pathBuilder.verticalLineToRelative(y2);
        return;
    }

    /**
     * The first two moves are relative, and the final lineTo goes to the absolute point (x2, y2).
     */
    public static void addRelativeLines(PathBuilder pathBuilder, float x, float y, float x2, float y2) {
        pathBuilder.horizontalLineToRelative(x);
        pathBuilder.verticalLineToRelative(y);
        pathBuilder.lineTo(x2, y2);
        return;
    }

    @Override
    public Bundleable fromBundle(Bundle bundle) {

        ImmutableList<Timeline.Window> windows = Timeline.e(Timeline.Window.CREATOR, BundleUtil.getBinder(bundle, Timeline.a));
        ImmutableList<Timeline.Period> periods = Timeline.e(Timeline.Period.CREATOR, BundleUtil.getBinder(bundle, Timeline.b));
        // When the bundle holds no shuffle order, the identity order is used, with one entry per
        // window.
        int[] shuffledIndices = bundle.getIntArray(Timeline.c);
        if (shuffledIndices == null) {
            int windowCount = windows.size();
            shuffledIndices = new int[windowCount];
            int i = 0;
            while (i < windowCount) {
                // Java evaluates the array index before i++, so each slot gets its own index. For
                // 3 windows the result is [0, 1, 2], and for no windows it is an empty array.
                shuffledIndices[i] = i++;
            }
        }

        return new Timeline.RemotableTimeline(windows, periods, shuffledIndices);
    }

}
