/*
 * Draw callback that paints a rounded rectangle covering the whole draw area, with a fill color
 * and a drop shadow. It converts the dp values for corner radius, blur and offsets to pixels with
 * the scope's density on each call. Compose colors become ARGB ints for the native Android paint.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.compose.ui.geometry.Size;
import androidx.compose.ui.graphics.AndroidCanvas_androidKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.drawscope.DrawScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ShadowDrawFunction implements Function1 {
    public final float cornerRadius;
    public final long color;
    public final float blurRadius;
    public final float offsetX;
    public final float offsetY;
    public final long shadowColor;

    public ShadowDrawFunction(float cornerRadius, long color, float blurRadius, float offsetX, float offsetY, long shadowColor) {
        this.cornerRadius = cornerRadius;
        this.color = color;
        this.blurRadius = blurRadius;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.shadowColor = shadowColor;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        DrawScope scope = (DrawScope) obj;
        long size = scope.getSize_NH_jbRc();
        Canvas canvas = AndroidCanvas_androidKt.getNativeCanvas(scope.getDrawContext().getCanvas());
        float width = Size.getWidth_impl(size);
        float height = Size.getHeight_impl(size);
        // The same corner radius is used for both x and y, so the corners are circular. For
        // example, 8 dp at density 2 gives 16 px for both.
        float radiusPx = scope.toPx_0680j_4(this.cornerRadius);
        float radiusPx2 = scope.toPx_0680j_4(this.cornerRadius);
        // A fresh Paint is made on every draw. setShadowLayer draws the shadow shifted by the
        // pixel offsets and blurred by the pixel blur radius.
        Paint paint = new Paint();
        Paint paint2 = paint;
        paint2.setColor(ColorKt.toArgb_8_81llA(this.color));
        float blurPx = scope.toPx_0680j_4(this.blurRadius);
        float offsetXPx = scope.toPx_0680j_4(this.offsetX);
        float offsetYPx = scope.toPx_0680j_4(this.offsetY);
        long shadow = this.shadowColor;
        paint2.setShadowLayer(blurPx, offsetXPx, offsetYPx, ColorKt.toArgb_8_81llA(shadow));
        Unit unit = Unit.INSTANCE;
        canvas.drawRoundRect(0.0f, 0.0f, width, height, radiusPx, radiusPx2, paint);
        return Unit.INSTANCE;
    }
}
