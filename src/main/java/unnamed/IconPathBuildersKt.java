/*
 * Helpers that append fixed sequences of Compose vector path commands. Some create a new
 * PathBuilder; others extend the caller's builder and return its accumulated node list. Two more
 * helpers only throw.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.PathBuilder;

import java.util.List;

import kotlin.KotlinNothingValueException;

import kotlinx.coroutines.flow.FlowKt;

public final class IconPathBuildersKt {
    /**
     * Starts at (f, f2), moves f3 horizontally, f4 vertically and f5 horizontally, then closes.
     * For example, (0, 0, 4, 2, -4) traces a 4 by 2 rectangle.
     */
    public static final PathBuilder createRectanglePath(float f, float f2, float f3, float f4, float f5) {
        PathBuilder pathBuilder = new PathBuilder();
        pathBuilder.moveTo(f, f2);
        pathBuilder.horizontalLineToRelative(f3);
        pathBuilder.verticalLineToRelative(f4);
        pathBuilder.horizontalLineToRelative(f5);
        pathBuilder.close();
        return pathBuilder;
    }

    /**
     * The caller must already have started a path. The call draws a line to (f, f2), then relative
     * steps f3 across and f4 down, closes, and returns every node so far.
     */
    public static final List appendClosedPolygonNodes(PathBuilder pathBuilder, float f, float f2, float f3, float f4) {
        pathBuilder.lineTo(f, f2);
        pathBuilder.horizontalLineToRelative(f3);
        pathBuilder.verticalLineToRelative(f4);
        pathBuilder.close();
        return pathBuilder.getNodes();
    }

    /**
     * Closes the current subpath at absolute x f, opens a new one at (f2, f3) and draws to x f4,
     * leaving it open for the caller.
     */
    public static final void appendHorizontalSegments(PathBuilder pathBuilder, float f, float f2, float f3, float f4) {
        pathBuilder.horizontalLineTo(f);
        pathBuilder.close();
        pathBuilder.moveTo(f2, f3);
        pathBuilder.horizontalLineTo(f4);
    }

    /**
     * Moves f vertically and f2 horizontally, lines to the absolute point (f3, f4), closes, and
     * returns all nodes.
     */
    public static final List appendTriangleNodes(PathBuilder pathBuilder, float f, float f2, float f3, float f4) {
        pathBuilder.verticalLineToRelative(f);
        pathBuilder.horizontalLineToRelative(f2);
        pathBuilder.lineTo(f3, f4);
        pathBuilder.close();
        return pathBuilder.getNodes();
    }

    public static final void throwAssertionError() {
        throw new AssertionError();
    }

    /**
     * The return is reached only if FlowKt.noImpl returns normally.
     */
    public static final KotlinNothingValueException throwNoImplementation() {
        FlowKt.noImpl();
        return new KotlinNothingValueException();
    }
}
