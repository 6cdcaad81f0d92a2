/*
 * Collects unrelated helpers. There is a media3 session callback that hands a controller-bound
 * DeferredActionRunner to the controller, and a DebugViewProvider that offers no surface. There is
 * also a path builder, plus two throw helpers: one for SVG parse errors and one that throws an
 * IOException without declaring it.
 */
package unnamed;

import android.view.SurfaceView;

import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.media3.common.DebugViewProvider;
import androidx.media3.session.MediaController;

import com.caverock.androidsvg.SVGParseException;

import java.io.IOException;
import java.util.Objects;

public final class MediaControllerBinder implements DebugViewProvider, androidx.media3.session.g.a_2 {

    @Override
    public void a(androidx.media3.session.e source) {
        MediaController controller = source.x();
        MediaController controller2 = source.x();
        // Fails fast with NullPointerException if x() returns null, before the runner captures the
        // reference.
        Objects.requireNonNull(controller2);
        controller.c(new DeferredActionRunner(controller2, 1));
    }

    @Override // androidx.media3.common.DebugViewProvider
    public SurfaceView getDebugPreviewSurfaceView(int width, int height) {
        return null;
    }

    /**
     * Draws a step from (startX, lineY): right by endX, down by lineY2, then across to absolute
     * targetX. For example, (0, 0, 10, 5, 2) visits (0,0), (10,0), (10,5) and (2,5).
     */
    public static PathBuilder makeHorizontalPath(float startX, float lineY, float endX, float lineY2, float targetX) {
        PathBuilder pathBuilder = new PathBuilder();
        pathBuilder.moveTo(startX, lineY);
        pathBuilder.horizontalLineToRelative(endX);
        pathBuilder.verticalLineToRelative(lineY2);
        pathBuilder.horizontalLineTo(targetX);
        return pathBuilder;
    }

    public static void throwParseError(String message) throws SVGParseException {
        throw new SVGParseException(message);
    }

    public static void wrapAndThrowIO(Throwable cause, Object value, String prefix) {
        try {
            throw new IOException(new StringBuilder(prefix).append(value).toString(), cause);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
