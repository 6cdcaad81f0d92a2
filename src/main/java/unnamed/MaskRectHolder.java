/*
 * Single-method contract for receiving a RectF through setMaskRectF.
 */
package unnamed;

import android.graphics.RectF;

public interface MaskRectHolder {
    void setMaskRectF(RectF rectF);
}
