/*
 * Rebuilds a media3 LibraryResult from a Bundle by calling LibraryResult.e with a null second
 * argument. The class also holds four static helpers: two that chain PathBuilder drawing steps,
 * and two that format a message and throw.
 */
package unnamed;

import android.os.Bundle;

import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.media3.common.Bundleable;
import androidx.media3.session.LibraryResult;

public final class LibraryResultCreator implements Bundleable.Creator {
    /**
     * Moves to (x, y), draws across to the absolute x of endX, then draws vertically by dy from
     * that point. All three calls act on the same builder, in this order.
     */
    public static void moveToHorizontalVertical(PathBuilder builder, float x, float y, float endX, float dy) {
        builder.moveTo(x, y);
        builder.horizontalLineTo(endX);
        builder.verticalLineToRelative(dy);
    }

    public static void throwIndexOutOfBounds(String format, Object[] args) {
        String message = String.format(format, args);
        throw new ArrayIndexOutOfBoundsException(message);
    }

    public static void verticalLineVertical(PathBuilder builder, float dy, float x, float y, float endDy) {
        builder.verticalLineToRelative(dy);
        builder.lineTo(x, y);
        builder.verticalLineToRelative(endDy);
    }

    public static void throwIllegalArgument(String format, Object[] args) {
        String message = String.format(format, args);
        throw new IllegalArgumentException(message);
    }

    @Override // androidx.media3.common.Bundleable.Creator
    public Bundleable fromBundle(Bundle bundle) {
        return LibraryResult.e(bundle, null);
    }
}
