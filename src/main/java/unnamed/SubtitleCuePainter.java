/*
 * Paints one subtitle cue onto a canvas, either as text from two prepared layouts or as a bitmap
 * scaled into a rectangle. The constructor reads theme line spacing, sizes the outline and shadow
 * from screen density and configures three paints once. Callers must set the cue fields, layouts
 * and positions before draw, which leaves the canvas transform as it found it.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;

import androidx.media3.common.util.Assertions;

public final class SubtitleCuePainter {
    public int parentLeft;
    public int parentTop;
    public int parentRight;
    public int parentBottom;
    /**
     * draw skips a text cue entirely unless both this and edgeLayout are non-null; edgeLayout is
     * drawn first for outline, raised and depressed edges.
     */
    public StaticLayout textLayout;
    public StaticLayout edgeLayout;
    public int textLeft;
    public int textTop;
    /**
     * Padding added to both sides of the background rectangle beyond the layout width.
     */
    public int textPaddingX;
    public Rect bitmapRect;
    public CharSequence cueText;
    public Layout.Alignment cueTextAlignment;
    public Bitmap cueBitmap;
    public float cueLine;
    public int cueLineType;
    public int cueLineAnchor;
    public float cuePosition;
    public int cuePositionAnchor;
    public float cueSize;
    public float cueBitmapHeight;
    public int foregroundColor;
    public int windowColor;
    public int backgroundColor;
    public int edgeColor;
    public int edgeType;
    public float defaultTextSizePx;
    public float textSizePx;
    public float bottomPaddingFraction;
    public final float spacingAdd;
    public final float spacingMult;
    public final float outlineWidth;
    public final float shadowRadius;
    public final float shadowOffset;
    public final TextPaint textPaint;
    public final Paint backgroundPaint;
    public final Paint bitmapPaint;

    public SubtitleCuePainter(Context context) {
        // Indices 0 and 1 follow this attribute array's order; unset values default to 0 px extra
        // spacing and a 1.0 multiplier.
        TypedArray typedArray = context.obtainStyledAttributes((AttributeSet) null, new int[]{android.R.attr.lineSpacingExtra, android.R.attr.lineSpacingMultiplier}, 0, 0);
        spacingAdd = typedArray.getDimensionPixelSize(0, 0);
        spacingMult = typedArray.getFloat(1, 1.0f);
        typedArray.recycle();
        float densityDpi = (float) context.getResources().getDisplayMetrics().densityDpi;
        // Rounds 2 dp to pixels, e.g. densityDpi 480 gives 480 * 2 / 160 = 6; shadow radius and
        // offset reuse the same value.
        this.outlineWidth = Math.round((densityDpi * 2.0f) / 160.0f);
        this.shadowRadius = this.outlineWidth;
        this.shadowOffset = this.shadowRadius;
        TextPaint textPaint = new TextPaint();
        this.textPaint = textPaint;
        textPaint.setAntiAlias(true);
        this.textPaint.setSubpixelText(true);
        Paint paint = new Paint();
        this.backgroundPaint = paint;
        paint.setAntiAlias(true);
        this.backgroundPaint.setStyle(Paint.Style.FILL);
        Paint paint2 = new Paint();
        this.bitmapPaint = paint2;
        paint2.setAntiAlias(true);
        this.bitmapPaint.setFilterBitmap(true);
    }

    public final void draw(Canvas canvas, boolean isTextCue) {
        if (isTextCue) {
            Layout layout = this.textLayout;
            Layout edgeLayout = this.edgeLayout;
            if (layout != null && edgeLayout != null) {
                int saveCount = canvas.save();
                canvas.translate(this.textLeft, this.textTop);
                // Background is drawn only for a non-transparent colour and spans the layout plus
                // padding, e.g. width 300 and padding 10 covers x from -10 to 310.
                if (Color.alpha(this.backgroundColor) > 0) {
                    this.backgroundPaint.setColor(this.backgroundColor);
                    canvas.drawRect(-this.textPaddingX, 0.0f, layout.getWidth() + this.textPaddingX, layout.getHeight(), this.backgroundPaint);
                }
                int edgeType = this.edgeType;
                TextPaint textPaint = this.textPaint;
                // Edge types: 1 outline, 2 drop shadow, 3 raised, 4 depressed.
                if (edgeType == 1) {
                    // Outline: edgeLayout is stroked in edgeColor at outlineWidth before the fill
                    // pass.
                    textPaint.setStrokeJoin(Paint.Join.ROUND);
                    textPaint.setStrokeWidth(this.outlineWidth);
                    textPaint.setColor(this.edgeColor);
                    textPaint.setStyle(Paint.Style.FILL_AND_STROKE);
                    edgeLayout.draw(canvas);
                } else if (edgeType == 2) {
                    // Drop shadow draws no edge layout; the shadow, offset down and right by
                    // shadowOffset, stays on textPaint until it is cleared after the fill pass.
                    textPaint.setShadowLayer(this.shadowRadius, this.shadowOffset, this.shadowOffset, this.edgeColor);
                } else if (edgeType == 3 || edgeType == 4) {
                    boolean raised = edgeType == 3;
                    int colorUp = raised ? Color.WHITE : this.edgeColor;
                    int colorDown = raised ? this.edgeColor : Color.WHITE;
                    // Half the radius, so at radius 6 the edge layout gets a shadow at (-3, -3)
                    // and the fill pass one at (3, 3); raised uses white above and edgeColor
                    // below, depressed swaps them.
                    float offset = this.shadowRadius / 2.0f;
                    textPaint.setColor(this.foregroundColor);
                    textPaint.setStyle(Paint.Style.FILL);
                    textPaint.setShadowLayer(this.shadowRadius, -offset, -offset, colorUp);
                    edgeLayout.draw(canvas);
                    textPaint.setShadowLayer(this.shadowRadius, offset, offset, colorDown);
                }
                // Colour and style are reset every time, since the outline branch leaves the paint
                // stroking in edgeColor.
                textPaint.setColor(this.foregroundColor);
                textPaint.setStyle(Paint.Style.FILL);
                layout.draw(canvas);
                // The shadow is cleared so it does not carry into the next draw with this paint.
                textPaint.setShadowLayer(0.0f, 0.0f, 0.0f, 0);
                canvas.restoreToCount(saveCount);
            }
            return;
        }
        // A bitmap cue requires both bitmapRect and cueBitmap; a missing one fails here before
        // drawing.
        Assertions.checkNotNull(this.bitmapRect);
        Assertions.checkNotNull(this.cueBitmap);
        // A null source rectangle draws the whole bitmap, scaled into bitmapRect with filtering.
        canvas.drawBitmap(this.cueBitmap, null, this.bitmapRect, this.bitmapPaint);
    }

}
