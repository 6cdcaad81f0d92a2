/*
 * Inserts a reorder or in-order drawing barrier into a Canvas, choosing how by the running SDK
 * level. From API 29 the public enableZ and disableZ calls are used, and API 28 goes to
 * CoroutineErrors.fail with a message. Lower levels look up the non-public Canvas barrier methods
 * by reflection on the first call and cache them in static fields that every caller shares.
 */
package unnamed;

import android.graphics.Canvas;
import android.os.Build;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class CanvasBarrierHelper {
    /**
     * Set after the first lookup attempt even when it fails, so a missing method is not searched
     * for again on later calls.
     */
    public static boolean reflectionLookedUp;
    /**
     * Stays null if the lookup fails; the reflective branch then skips the call.
     */
    public static Method insertReorderBarrierMethod;
    public static Method insertInorderBarrierMethod;

    public static void applyBarrier(Canvas canvas, boolean reorderBarrier) {
        int sdkInt = Build.VERSION.SDK_INT;
        // On API 29 and above, reorderBarrier true maps to enableZ and false maps to disableZ.
        if (sdkInt >= 29) {
            if (reorderBarrier) {
                Api29CanvasHelper.enableCanvasZ(canvas);
            } else {
                Api29CanvasHelper.disableCanvasZ(canvas);
            }
        } else if (sdkInt == 28) {
            CoroutineErrors.fail("This method doesn't work on Pie!");
        } else {
            // Below API 28 the barrier methods are looked up reflectively, once.
            if (!reflectionLookedUp) {
                try {
                    Method reorderMethod = Canvas.class.getDeclaredMethod("insertReorderBarrier", new Class[0]);
                    insertReorderBarrierMethod = reorderMethod;
                    // getDeclaredMethod also finds non-public methods, and setAccessible lets
                    // invoke call them despite their access level.
                    reorderMethod.setAccessible(true);
                    Method inorderMethod = Canvas.class.getDeclaredMethod("insertInorderBarrier", new Class[0]);
                    insertInorderBarrierMethod = inorderMethod;
                    inorderMethod.setAccessible(true);
                } catch (NoSuchMethodException noSuchMethodException) {
                }
                // Set outside the try block so a NoSuchMethodException still marks the lookup as
                // done.
                reflectionLookedUp = true;
            }
            try {
                if (reorderBarrier) {
                    Method reorderMethod = insertReorderBarrierMethod;
                    // A null cached Method means the lookup failed, and the barrier is then
                    // skipped without any error.
                    if (reorderMethod != null) {
                        reorderMethod.invoke(canvas, new Object[0]);
                    }
                }
                if (!reorderBarrier) {
                    Method inorderMethod = insertInorderBarrierMethod;
                    if (inorderMethod != null) {
                        inorderMethod.invoke(canvas, new Object[0]);
                    }
                }
            } catch (IllegalAccessException ignored) {
            } catch (InvocationTargetException e) {
                // Unwraps the exception thrown inside the barrier method and passes it to
                // Helpers.rethrow instead of the reflective wrapper.
                Helpers.rethrow(e.getCause());
            }
        }
    }

    /**
     * Keeps the direct enableZ and disableZ calls in their own class, which applyBarrier reaches
     * only after its SDK check.
     */
    public static final class Api29CanvasHelper {
        public static void disableCanvasZ(Canvas canvas) {
            canvas.disableZ();
        }

        public static void enableCanvasZ(Canvas canvas) {
            canvas.enableZ();
        }
    }
}
