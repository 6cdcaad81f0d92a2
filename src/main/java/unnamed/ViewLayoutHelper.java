/*
 * Sets a View's left, top, right and bottom bounds in one call through View.setLeftTopRightBottom.
 * If that method is missing at run time, the NoSuchMethodError is caught and a static flag is
 * cleared.
 */
package unnamed;

import android.view.View;

public class ViewLayoutHelper extends BaseViewLayoutHelper {
    /**
     * Static, so one failure turns it off for every instance, and it is never set back to true.
     */
    public static boolean useNativeLayout = true;

    public static final class ViewLayoutImpl {
        public static void applyLayout(View view, int left, int top, int right, int bottom) {
            view.setLeftTopRightBottom(left, top, right, bottom);
        }
    }

    // Once the platform method turns out to be missing, later calls do nothing.
    public void layoutView(View view, int left, int top, int right, int bottom) {
        if (useNativeLayout) {
            try {
                ViewLayoutImpl.applyLayout(view, left, top, right, bottom);
                return;
            } catch (NoSuchMethodError e) {
                useNativeLayout = false;
                return;
            }
        }
    }
}
