/*
 * Restores a media StreamKey from its Bundle form. Separately, it offers a helper that starts a
 * vector path with an absolute move followed by a relative one.
 */
package unnamed;

import android.os.Bundle;

import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.media3.common.Bundleable;
import androidx.media3.common.StreamKey;

public final class StreamKeyBundleCreator implements Bundleable.Creator {
    public static PathBuilder buildPath(float p1, float p2, float p3, float p4) {
        PathBuilder builder = new PathBuilder();
        builder.moveTo(p1, p2);
        // The relative move adds to the previous point; for example, (1, 2) then (3, 4) leaves the
        // current point at (4, 6).
        builder.moveToRelative(p3, p4);
        return builder;
    }
    
    @Override // androidx.media3.common.Bundleable.Creator
    public final Bundleable fromBundle(Bundle bundle) {
        return StreamKey.fromBundle(bundle);
    }
}
