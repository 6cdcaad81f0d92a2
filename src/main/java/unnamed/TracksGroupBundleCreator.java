/*
 * Rebuilds a Tracks.Group from a Bundle. Also holds two static helpers that always throw: one
 * raises an AssertionError whose message begins with "Thread", and the other raises a
 * PathException with " at path " and the path appended to the given message.
 */
package unnamed;

import android.os.Bundle;

import androidx.media3.common.Bundleable;
import androidx.media3.common.TrackGroup;
import androidx.media3.common.Tracks;
import androidx.media3.common.util.Assertions;

import com.google.common.base.MoreObjects;

public final class TracksGroupBundleCreator implements Bundleable.Creator {
    public static void throwThreadError(Object first, Object second, Object third) {
        throw new AssertionError("Thread " + first + second + third);
    }

    public static void throwWithPath(Object path, StringBuilder sb) {
        sb.append(" at path ");
        sb.append(path);
        throw new PathException(sb.toString());
    }

    @Override
    public Bundleable fromBundle(Bundle bundle) {
        String groupKey = Tracks.Group.e;
        // The nested track group bundle is required; checkNotNull throws if it is absent.
        TrackGroup trackGroup = TrackGroup.CREATOR.fromBundle(Assertions.checkNotNull(bundle.getBundle(groupKey)));
        int length = trackGroup.length;
        // Missing arrays default to zeros or false, sized to the group length. For example, a
        // 3-track group with no stored int array gets {0, 0, 0}, and a missing boolean under key h
        // reads as false.
        return new Tracks.Group(trackGroup, bundle.getBoolean(Tracks.Group.h, false), MoreObjects.firstNonNull(bundle.getIntArray(Tracks.Group.f), new int[length]), MoreObjects.firstNonNull(bundle.getBooleanArray(Tracks.Group.g), new boolean[length]));
    }
}
