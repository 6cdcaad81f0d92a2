/*
 * Reads a seek bar's indeterminate and progress drawables from XML attributes and rebuilds them so
 * that bitmaps repeat as tiles. loadFromAttributes fetches both drawables, passes them through
 * tileify, and installs the results on the held seek bar. tileify recurses through wrapped and
 * layered drawables. It replaces each bitmap with a rounded shape painted by a repeating bitmap
 * shader, clipped when the caller asks. The first bitmap met is kept in sampleTile.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Shader;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.util.AttributeSet;
import android.widget.AbsSeekBar;

import androidx.appcompat.widget.TintTypedArray;
import androidx.core.graphics.drawable.WrappedDrawable;

public class SeekBarDrawableHelper {
    /**
     * Index order matters: index 0 is read as the indeterminate drawable and index 1 as the
     * progress drawable.
     */
    public static final int[] DRAWABLE_ATTRS = {android.R.attr.indeterminateDrawable, android.R.attr.progressDrawable};
    /**
     * Set to the first bitmap tileify meets and never replaced afterwards.
     */
    public Bitmap sampleTile;
    public final AbsSeekBar seekBar;
    public SeekBarDrawableHelper(AbsSeekBar seekbar) {
        this.seekBar = seekbar;
    }
    public void loadFromAttributes(AttributeSet attributeSet, int i) {
        AbsSeekBar seekBar = this.seekBar;
        // i is the default style attribute; the default style resource is 0.
        TintTypedArray obtainStyledAttributes = TintTypedArray.obtainStyledAttributes(seekBar.getContext(), attributeSet, DRAWABLE_ATTRS, i, 0);
        Drawable drawableIfKnown = obtainStyledAttributes.getDrawableIfKnown(0);
        if (drawableIfKnown != null) {
            // Only an AnimationDrawable is rebuilt: its one-shot flag and per-frame durations are
            // copied, and each frame is tiled.
            if ((drawableIfKnown instanceof AnimationDrawable)) {
                AnimationDrawable animationDrawable = (AnimationDrawable) drawableIfKnown;
                int numberOfFrames = animationDrawable.getNumberOfFrames();
                AnimationDrawable animationDrawable2 = new AnimationDrawable();
                animationDrawable2.setOneShot(animationDrawable.isOneShot());
                for (int i2 = 0; i2 < numberOfFrames; i2++) {
                    Drawable tileify = tileify(animationDrawable.getFrame(i2), true);
                    // Level 10000 is the full level, so a frame wrapped in a ClipDrawable shows
                    // completely rather than clipped away.
                    tileify.setLevel(10000);
                    animationDrawable2.addFrame(tileify, animationDrawable.getDuration(i2));
                }
                animationDrawable2.setLevel(10000);
                drawableIfKnown = animationDrawable2;
            }
            // A non-animation indeterminate drawable is installed as is, without tiling.
            seekBar.setIndeterminateDrawable(drawableIfKnown);
        }
        Drawable drawableIfKnown2 = obtainStyledAttributes.getDrawableIfKnown(1);
        if (drawableIfKnown2 != null) {
            // The top level is not clipped; inside a layer list, only layers with id progress or
            // secondaryProgress get clip set.
            Drawable progressBarDrawable = tileify(drawableIfKnown2, false);
            seekBar.setProgressDrawable(progressBarDrawable);
        }
        // The typed array is recycled only after both reads are done.
        obtainStyledAttributes.recycle();
    }
    /**
     * Returns a drawable in which each bitmap is replaced by a tiled rounded shape; other drawable
     * types come back unchanged. With z true the shape is wrapped in a ClipDrawable with gravity 3
     * (Gravity.LEFT) and orientation 1 (ClipDrawable.HORIZONTAL), so the shape is revealed from
     * the left as the level rises.
     */
    public final Drawable tileify(Drawable drawable, boolean z) {
        if (drawable instanceof WrappedDrawable) {
            WrappedDrawable wrappedDrawable = (WrappedDrawable) drawable;
            Drawable wrappedDrawable2 = wrappedDrawable.getWrappedDrawable();
            // A wrapper's inner drawable is swapped in place and the same wrapper is returned; a
            // wrapper with no inner drawable falls through and is returned unchanged.
            if (wrappedDrawable2 != null) {
                wrappedDrawable.setWrappedDrawable(tileify(wrappedDrawable2, z));
                return drawable;
            }
        }
        else if (drawable instanceof LayerDrawable) {
            LayerDrawable layerDrawable = (LayerDrawable) drawable;
            int numberOfLayers = layerDrawable.getNumberOfLayers();
            Drawable[] drawableArr = new Drawable[numberOfLayers];
            for (int i = 0; i < numberOfLayers; i++) {
                int id = layerDrawable.getId(i);
                // Example: a layer with id progress is tiled with clip true, while a background
                // layer gets false and stays an unclipped tiled shape.
                drawableArr[i] = tileify(layerDrawable.getDrawable(i), id == android.R.id.progress || id == android.R.id.secondaryProgress);
            }
            // A new LayerDrawable is built, so every layer's id, gravity, size and insets are
            // copied below to keep the layout identical.
            LayerDrawable layerDrawable2 = new LayerDrawable(drawableArr);
            for (int i2 = 0; i2 < numberOfLayers; i2++) {
                layerDrawable2.setId(i2, layerDrawable.getId(i2));
                layerDrawable2.setLayerGravity(i2, layerDrawable.getLayerGravity(i2));
                layerDrawable2.setLayerWidth(i2, layerDrawable.getLayerWidth(i2));
                layerDrawable2.setLayerHeight(i2, layerDrawable.getLayerHeight(i2));
                layerDrawable2.setLayerInsetLeft(i2, layerDrawable.getLayerInsetLeft(i2));
                layerDrawable2.setLayerInsetRight(i2, layerDrawable.getLayerInsetRight(i2));
                layerDrawable2.setLayerInsetTop(i2, layerDrawable.getLayerInsetTop(i2));
                layerDrawable2.setLayerInsetBottom(i2, layerDrawable.getLayerInsetBottom(i2));
                layerDrawable2.setLayerInsetStart(i2, layerDrawable.getLayerInsetStart(i2));
                layerDrawable2.setLayerInsetEnd(i2, layerDrawable.getLayerInsetEnd(i2));
            }
            return layerDrawable2;
        }
        else if (drawable instanceof BitmapDrawable) {
            BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
            Bitmap bitmap = bitmapDrawable.getBitmap();
            if (this.sampleTile == null) {
                this.sampleTile = bitmap;
            }
            // Eight radii of 5 round all four corners equally; the null inset leaves no inner
            // hole.
            ShapeDrawable shapeDrawable = new ShapeDrawable(new RoundRectShape(new float[]{5.0f, 5.0f, 5.0f, 5.0f, 5.0f, 5.0f, 5.0f, 5.0f}, null, null));
            // REPEAT tiles the bitmap along the width, and CLAMP extends its edge pixels
            // vertically.
            shapeDrawable.getPaint().setShader(new BitmapShader(bitmap, Shader.TileMode.REPEAT, Shader.TileMode.CLAMP));
            // The bitmap's color filter is carried over so its tint survives the swap.
            shapeDrawable.getPaint().setColorFilter(bitmapDrawable.getPaint().getColorFilter());
            return z ? new ClipDrawable(shapeDrawable, 3, 1) : shapeDrawable;
        }
        return drawable;
    }
}
