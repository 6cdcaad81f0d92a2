/*
 * Static helpers that append straight segments to a Compose PathBuilder, or that throw fixed
 * exception types with built messages. As a Media3 Bundleable.Creator, the class also rebuilds a
 * LibraryResult from a Bundle. The helpers share no state, and each call works only on its
 * arguments.
 */
package unnamed;

import android.os.Bundle;

import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.media3.common.Bundleable;
import androidx.media3.session.LibraryResult;

import java.util.List;

public final class BundleableCreator implements Bundleable.Creator {
    /**
     * Moves vertically by x, then horizontally to the absolute y, then vertically to the absolute
     * firstX, and closes back to the subpath start. It returns the builder's whole node list,
     * including nodes added before this call.
     */
    public static List buildVerticalPath(PathBuilder $this$buildClosedPath, float x, float y, float firstX) {
        $this$buildClosedPath.verticalLineToRelative(x);
        $this$buildClosedPath.horizontalLineTo(y);
        $this$buildClosedPath.verticalLineTo(firstX);
        $this$buildClosedPath.close();
        return $this$buildClosedPath.getNodes();
    }

    public static void throwUnsupported() {
        throw new UnsupportedOperationException();
    }

    /**
     * The int is cast to char, so 65 with index 3 gives "Failed writing A at index 3".
     */
    public static void throwWriteIndexError(int intValue, int $this$write$dd63349) {
        char str = (char) intValue;
        throw new ArrayIndexOutOfBoundsException("Failed writing " + str + " at index " + $this$write$dd63349);
    }

    /**
     * Same moves as buildVerticalPath except that the horizontal step is relative, and nothing is
     * returned.
     */
    public static void appendClosedPath(PathBuilder $this$buildHorizontalPath, float x, float y, float firstX) {
        $this$buildHorizontalPath.verticalLineToRelative(x);
        $this$buildHorizontalPath.horizontalLineToRelative(y);
        $this$buildHorizontalPath.verticalLineTo(firstX);
        $this$buildHorizontalPath.close();
    }

    /**
     * Leaves the subpath open: a relative horizontal step, a relative vertical step, then a
     * relative diagonal by (secondX, firstY).
     */
    public static void appendLinePath(PathBuilder $this$buildLeftPath, float y, float firstX, float secondX, float firstY) {
        $this$buildLeftPath.horizontalLineToRelative(y);
        $this$buildLeftPath.verticalLineToRelative(firstX);
        $this$buildLeftPath.lineToRelative(secondX, firstY);
    }

    /**
     * The message is thisExpected followed by the string form of at.
     */
    public static void throwAssertion(Object at, String thisExpected) {
        throw new AssertionError(new StringBuilder(thisExpected).append(at).toString());
    }

    @Override // androidx.media3.common.Bundleable.Creator
    public Bundleable fromBundle(Bundle bundle) {
        return LibraryResult.e(bundle, 3);
    }
}
