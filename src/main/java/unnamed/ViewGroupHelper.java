/*
 * Sets whether a ViewGroup's layout is suppressed across platform versions. From API 29 the public
 * suppressLayout is called directly. Below that the call is tried, and if the method is missing at
 * runtime a static flag turns later attempts off.
 */
package unnamed;

import android.os.Build;
import android.view.ViewGroup;

import java.lang.reflect.Method;

public final class ViewGroupHelper {
    public static Method sSuppressLayoutMethod;
    /**
     * Starts true and only ever flips to false, after the first NoSuchMethodError; from then on,
     * calls below API 29 do nothing.
     */
    public static boolean sTryHiddenSuppressLayout = true;
    public static boolean sSuppressLayoutMethodFetched;
    public static final class ViewGroupApi {
        public static void suppressLayout(ViewGroup group, boolean z) {
            group.suppressLayout(z);
        }

        public static int getChildDrawingOrder(ViewGroup group, int count) {
            return group.getChildDrawingOrder(count);
        }
    }
    public static void setLayoutSuppressed(ViewGroup group, boolean z) {
        if (Build.VERSION.SDK_INT >= 29) {
            ViewGroupApi.suppressLayout(group, z);
        } else if (sTryHiddenSuppressLayout) {
            // Below API 29 the method may be missing; stop trying once it fails
            try {
                ViewGroupApi.suppressLayout(group, z);
            } catch (NoSuchMethodError unused) {
                sTryHiddenSuppressLayout = false;
            }
        }
    }

}
