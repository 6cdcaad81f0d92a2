/*
 * Extends seek bar attribute handling with tick marks. It reads thumb and tick-mark drawables plus
 * tick-mark tint and tint mode from XML, tints the tick mark, and paints evenly spaced ticks
 * across the track. loadFromAttributes must run before drawTickMarks for a tick mark to exist.
 * drawTickMarks paints whatever tickMarkDrawable holds at that time.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.R;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.DrawableUtils;
import androidx.appcompat.widget.TintTypedArray;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.view.ViewCompat;

public final class SeekBarTintHelper extends SeekBarDrawableHelper {
  public ColorStateList tickMarkTintList = null;
  public PorterDuff.Mode tickMarkTintMode = null;
  /**
   * These flags record whether each tint attribute was present, so an absent attribute leaves the
   * drawable's own tint untouched.
   */
  public boolean hasTickMarkTint = false;
  public boolean hasTickMarkTintMode = false;
  public final AppCompatSeekBar seekBar2;

  public Drawable tickMarkDrawable;

  public SeekBarTintHelper(AppCompatSeekBar seekBar) {
    super(seekBar);
    seekBar2 = seekBar;
  }

  @Override
  public final void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
    super.loadFromAttributes(attrs, defStyleAttr);

    Context context = seekBar2.getContext();
    TintTypedArray a =
        TintTypedArray.obtainStyledAttributes(
            context, attrs, R.styleable.AppCompatSeekBar, defStyleAttr, 0);
    ViewCompat.saveAttributeDataForStyleable(
        seekBar2,
        seekBar2.getContext(),
        R.styleable.AppCompatSeekBar,
        attrs,
        a.getWrappedTypeArray(),
        defStyleAttr,
        0
    );
    Drawable drawable = a.getDrawableIfKnown(R.styleable.AppCompatSeekBar_android_thumb);
    if (drawable != null) {
      seekBar2.setThumb(drawable);
    }

    Drawable tickMark = a.getDrawable(R.styleable.AppCompatSeekBar_tickMark);
    // Clears the previous tick mark's callback so that, once replaced, it no longer invalidates
    // this seek bar.
    if (tickMarkDrawable != null) {
      tickMarkDrawable.setCallback(null);
    }
    tickMarkDrawable = tickMark;
    if (tickMark != null) {
      tickMark.setCallback(seekBar2);
      // Matching the layout direction and the current drawable state lets an RTL-aware or stateful
      // tick mark draw correctly from the first frame.
      DrawableCompat.setLayoutDirection(tickMark, seekBar2.getLayoutDirection());
      if (tickMark.isStateful()) {
        tickMark.setState(seekBar2.getDrawableState());
      }
      // The tint fields still hold their values from before this call (null and false on first
      // load), so XML tint only takes effect through the final call below.
      applyTintToTickMark();
    }
    // Invalidate the SeekBar to render the new tickMark
    seekBar2.invalidate();



    if (a.hasValue(R.styleable.AppCompatSeekBar_tickMarkTintMode)) {
      // The current mode is passed as the fallback, so an unrecognised value keeps the previous
      // mode (null on first load) while the flag is still set.
      tickMarkTintMode =
          DrawableUtils.parseTintMode(
              a.getInt(R.styleable.AppCompatSeekBar_tickMarkTintMode, -1), tickMarkTintMode);
      hasTickMarkTintMode = true;
    }

    if (a.hasValue(R.styleable.AppCompatSeekBar_tickMarkTint)) {
      tickMarkTintList = a.getColorStateList(R.styleable.AppCompatSeekBar_tickMarkTint);
      hasTickMarkTint = true;
    }

    a.recycle();

    // Applies the tint and mode just read; this is the call that makes the tickMarkTint attributes
    // take effect.
    applyTintToTickMark();
  }

  public final void applyTintToTickMark() {
    if (tickMarkDrawable != null && (hasTickMarkTint || hasTickMarkTintMode)) {
      // mutate() stops the tint from reaching other drawables that share the same constant state,
      // and wrap lets DrawableCompat apply the tint.
      tickMarkDrawable = DrawableCompat.wrap(tickMarkDrawable.mutate());

      if (hasTickMarkTint) {
        DrawableCompat.setTintList(tickMarkDrawable, tickMarkTintList);
      }

      if (hasTickMarkTintMode) {
        DrawableCompat.setTintMode(tickMarkDrawable, tickMarkTintMode);
      }

      // The drawable (or one of its children) may not have been
      // stateful before applying the tint, so let's try again.
      if (tickMarkDrawable.isStateful()) {
        tickMarkDrawable.setState(seekBar2.getDrawableState());
      }
    }
  }

  public final void drawTickMarks(Canvas canvas) {
    if (tickMarkDrawable != null) {
      int max = seekBar2.getMax();
      // A max of 0 or 1 draws nothing; otherwise max+1 ticks are drawn, one at each step including
      // both ends.
      if (max > 1) {
        int h = tickMarkDrawable.getIntrinsicWidth();
        int v = tickMarkDrawable.getIntrinsicHeight();
        // A negative intrinsic size falls back to a half-size of 1; for example, an 8x8 drawable
        // gets bounds (-4,-4,4,4), centred on the origin.
        int w = h >= 0 ? h / 2 : 1;
        int vHalf = v >= 0 ? v / 2 : 1;
        tickMarkDrawable.setBounds(-w, -vHalf, w, vHalf);

        // For example, a width of 400, padding of 20 on each side and a max of 4 give a spacing of
        // 360/4 = 90, so ticks land at x = 20, 110, 200, 290 and 380.
        float spacing =
            ((float) (seekBar2.getWidth() - seekBar2.getPaddingLeft()
                - seekBar2.getPaddingRight()))
                / max;
        int saveCount = canvas.save();
        // Moves the origin to the left edge of the content area at vertical centre; restoreToCount
        // undoes these translations.
        canvas.translate(seekBar2.getPaddingLeft(), seekBar2.getHeight() / 2);
        for (int i = 0; i <= max; i++) {
          tickMarkDrawable.draw(canvas);
          canvas.translate(spacing, 0);
        }
        canvas.restoreToCount(saveCount);
      }
    }
  }
}
