/*
 * Bundleable.Creator that rebuilds PlaybackParameters from a Bundle. It also has a static helper
 * that adds a relative line, a horizontal line and a close to a PathBuilder, then returns the
 * builder's nodes.
 */
package unnamed;

import android.os.Bundle;

import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.media3.common.Bundleable;
import androidx.media3.common.PlaybackParameters;

import java.util.List;

public final class PlaybackParametersCreator implements Bundleable.Creator {
    public static List lineToRelativeAndClose(PathBuilder builder, float dx, float dy, float x) {
        // dx and dy are offsets from the current point, while x is an absolute coordinate; close
        // then joins back to the start of the subpath.
        builder.lineToRelative(dx, dy);
        builder.horizontalLineTo(x);
        builder.close();
        return builder.getNodes();
    }

    @Override // androidx.media3.common.Bundleable.Creator
    public final Bundleable fromBundle(Bundle bundle) {
        // Missing keys fall back to 1.0, so an empty Bundle gives normal speed and pitch.
        float speed = bundle.getFloat(PlaybackParameters.b, 1.0f);
        float pitch = bundle.getFloat(PlaybackParameters.c, 1.0f);
        return new PlaybackParameters(speed, pitch);
    }
}
