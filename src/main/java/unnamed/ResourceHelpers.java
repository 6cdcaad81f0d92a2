/*
 * Groups a decelerate interpolator, a helper that closes a cursor, and two vector-path builders.
 * getInterpolation sends each input through the named easing curve. closeQuietly releases the
 * resource in the way its type needs, and a resource that matches none of the handled types is
 * passed to UnsupportedReporter. Any failure is rethrown as is, without being wrapped. The path
 * helpers add fixed command runs to a PathBuilder.
 */
package unnamed;

import android.content.res.TypedArray;
import android.database.Cursor;
import android.media.MediaMetadataRetriever;

import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.constraintlayout.core.motion.utils.Easing;
import androidx.constraintlayout.core.state.Interpolator;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

public final class ResourceHelpers implements Interpolator {
    @Override
    public float getInterpolation(float input) {
        // The curve is looked up by name on each call.
        return (float) Easing.getInterpolator("decelerate").get(input);
    }

    public static void closeQuietly(Cursor resource) {
        try {
            // A non-null cursor is closed through AutoCloseable. A null resource matches no branch
            // and goes to UnsupportedReporter.
            if (resource instanceof AutoCloseable) {
                ((AutoCloseable) resource).close();
            } else if (resource instanceof ExecutorService) {
                ExecutorService executorService = (ExecutorService) resource;
                if (executorService != ForkJoinPool.commonPool()) {
                    boolean interrupted = false;
                    if (!executorService.isTerminated()) {
                        executorService.shutdown();
                        boolean terminated = false;
                        while (!terminated) {
                            try {
                                terminated = executorService.awaitTermination(1L, TimeUnit.DAYS);
                            } catch (InterruptedException e) {
                                if (!interrupted) {
                                    executorService.shutdownNow();
                                    interrupted = true;
                                }
                            }
                        }
                        if (interrupted) {
                            Thread.currentThread().interrupt();
                        }
                    }
                }
            } else if (resource instanceof TypedArray) {
                ((TypedArray) resource).recycle();
            } else if (resource instanceof MediaMetadataRetriever) {
                ((MediaMetadataRetriever) resource).release();
            } else {
                UnsupportedReporter.report();
            }
        } catch (Throwable th) {
            // Failures are not swallowed: the original throwable, even a checked one, leaves this
            // method unchanged.
            throw rethrowUnchecked(th);
        }
    }

    /**
     * The cast to T is erased and not checked at runtime, so any throwable escapes without being
     * declared or wrapped. The RuntimeException return type exists only so callers can write
     * throw.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        throw (T) th;
    }

    /**
     * Closes the current subpath first, then starts a new one at (x, y), draws to absolute y2 and
     * across by dx, and leaves it open.
     */
    public static void stepPath(PathBuilder pathBuilder, float x, float y, float y2, float dx) {
        pathBuilder.close();
        pathBuilder.moveTo(x, y);
        pathBuilder.verticalLineTo(y2);
        pathBuilder.horizontalLineToRelative(dx);
    }

    /**
     * Returns every node in the builder after closing, including nodes added before this call.
     */
    public static List zigzagPath(PathBuilder pathBuilder, float dx, float y, float dx2, float y2) {
        pathBuilder.horizontalLineToRelative(dx);
        pathBuilder.verticalLineTo(y);
        pathBuilder.horizontalLineToRelative(dx2);
        pathBuilder.verticalLineTo(y2);
        pathBuilder.close();
        return pathBuilder.getNodes();
    }
}
