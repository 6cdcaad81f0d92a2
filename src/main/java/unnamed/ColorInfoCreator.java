/*
 * Rebuilds a ColorInfo from a Bundle for media3, and also offers static PathBuilder helpers and a
 * method that always throws AssertionError.
 */
package unnamed;

import android.os.Bundle;

import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.media3.common.Bundleable;
import androidx.media3.common.ColorInfo;

import java.util.List;

public final class ColorInfoCreator implements Bundleable.Creator {
    /**
     * Draws horizontally, then vertically, to absolute coordinates, closes the subpath and returns
     * every node built so far.
     */
    public static List closeAndGetNodes(PathBuilder pathBuilder, float f, float f2) {
        pathBuilder.horizontalLineTo(f);
        pathBuilder.verticalLineTo(f2);
        pathBuilder.close();
        return pathBuilder.getNodes();
    }

    public static void fail(Object obj) {
        throw new AssertionError(obj);
    }

    public static void startSubpath(PathBuilder pathBuilder, float f, float f2, float f3) {
        pathBuilder.close();
        pathBuilder.moveTo(f, f2);
        pathBuilder.verticalLineToRelative(f3);
    }

    @Override // androidx.media3.common.Bundleable.Creator
    public Bundleable fromBundle(Bundle bundle) {
        // A missing int key defaults to -1, and a missing byte array key gives null.
        return new ColorInfo(bundle.getInt(ColorInfo.b, -1), bundle.getInt(ColorInfo.c, -1), bundle.getInt(ColorInfo.d, -1), bundle.getByteArray(ColorInfo.e));
    }
}
