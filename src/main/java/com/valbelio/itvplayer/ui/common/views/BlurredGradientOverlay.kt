/*
 * Draws a blurred image with a colored gradient overlay on top, both anchored to the left or right
 * edge of the view. setAlignment and setGradientColor update the shared state in isLeftAligned and
 * gradientColors, then call refreshBlurredGradient. That method sets the image, re-anchors both
 * children, resizes the overlay and rebuilds the gradient drawable. The overlay width depends on
 * the laid-out width, so onSizeChanged recomputes it once the size is known.
 */
package com.valbelio.itvplayer.ui.common.views

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.widget.RelativeLayout
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.graphics.ColorUtils
import androidx.databinding.DataBindingUtil
import com.valbelio.itvplayer.ui.R
import com.valbelio.itvplayer.ui.common.mothers.MotherView
import com.valbelio.itvplayer.ui.databinding.CommonBlurredGradientOverlayBinding
import com.valbelio.itvplayer.ui.library.extensions.getColorCompat
import com.valbelio.itvplayer.ui.library.extensions.getLayoutInflater

class BlurredGradientOverlay @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet,
  defStyleAttr: Int = 0,
) : MotherView(context, attrs, defStyleAttr) {

  private val DEFAULT_COLOR: Int = Color.parseColor("#FFFFFF")

  private var GRADIENT_START_ALPHA: Int = 0

  private val GRADIENT_CENTER_ALPHA: Int = 204

  private val GRADIENT_END_ALPHA: Int = 204

  @DrawableRes
  private val BLURRED_IMAGE_LEFT_ALIGNED: Int = R.drawable.blurred_image_left

  @DrawableRes
  private val BLURRED_IMAGE_RIGHT_ALIGNED: Int = R.drawable.blurred_image_right
  private var isLeftAligned = true

  /**
   * Holds the start, center and end gradient colors; until setGradientColor replaces them, all
   * three are opaque white, so the overlay shows a solid color.
   */
  private var gradientColors: ArrayList<Int> =
    arrayListOf(DEFAULT_COLOR, DEFAULT_COLOR, DEFAULT_COLOR)

  private val blurredImageResource: Int
    get() = if (isLeftAligned) {
      BLURRED_IMAGE_LEFT_ALIGNED
    } else {
      BLURRED_IMAGE_RIGHT_ALIGNED
    }

  /**
   * RIGHT_LEFT puts the first, transparent color at the right edge, so a left-aligned overlay is
   * densest on the left and fades toward its right edge; right alignment mirrors this.
   */
  private val gradientDirection: GradientDrawable.Orientation
    get() = if (isLeftAligned) {
      GradientDrawable.Orientation.RIGHT_LEFT
    } else {
      GradientDrawable.Orientation.LEFT_RIGHT
    }

  private val binding =
    DataBindingUtil.inflate<CommonBlurredGradientOverlayBinding>(
      getLayoutInflater(),
      R.layout.common_blurred_gradient_overlay,
      this,
      true
    )

  /**
   * Both casts assume the two children sit in a RelativeLayout and throw ClassCastException
   * otherwise. The opposite rule is removed first, because switching alignment would otherwise
   * leave START and END both set and stretch the child across both edges.
   */
  fun alignGradientOverlay() {
    // Anchor the blurred image and the gradient to the start or the end of the parent,
    // depending on the alignment.
    val blurredImageParams = binding.blurredImage.layoutParams as RelativeLayout.LayoutParams
    val gradientOverlayParams =
      binding.gradientOverlay.layoutParams as RelativeLayout.LayoutParams
    if (isLeftAligned) {
      blurredImageParams.removeRule(RelativeLayout.ALIGN_PARENT_END)
      gradientOverlayParams.removeRule(RelativeLayout.ALIGN_PARENT_END)
      blurredImageParams.addRule(RelativeLayout.ALIGN_PARENT_START)
      gradientOverlayParams.addRule(RelativeLayout.ALIGN_PARENT_START)
    } else {
      blurredImageParams.removeRule(RelativeLayout.ALIGN_PARENT_START)
      gradientOverlayParams.removeRule(RelativeLayout.ALIGN_PARENT_START)
      blurredImageParams.addRule(RelativeLayout.ALIGN_PARENT_END)
      gradientOverlayParams.addRule(RelativeLayout.ALIGN_PARENT_END)
    }
    // Assigning the params back makes each child request a new layout, so the changed rules take
    // effect.
    binding.blurredImage.layoutParams = blurredImageParams
    binding.gradientOverlay.layoutParams = gradientOverlayParams
  }

  fun createGradientDrawable(): Drawable {
    return GradientDrawable(gradientDirection, gradientColors.toIntArray())
  }

  fun refreshBlurredGradient() {
    binding.blurredImage.setImageResource(blurredImageResource)
    alignGradientOverlay()
    setGradientWidth()
    binding.gradientOverlay.background = createGradientDrawable()
  }

  fun setAlignment(isLeftAligned: Boolean) {
    this.isLeftAligned = isLeftAligned
    refreshBlurredGradient()
  }

  /**
   * gradientColor is a resource id, not a color value. setAlphaComponent replaces the resolved
   * color's own alpha, so any transparency in the resource is discarded.
   */
  fun setGradientColor(@ColorRes gradientColor: Int) {
    val solidColor = context.getColorCompat(gradientColor)
    // The gradient starts fully transparent and reaches a partly transparent color
    // at its center, which it keeps up to its end.
    val gradientStart = ColorUtils.setAlphaComponent(solidColor, GRADIENT_START_ALPHA)
    val gradientCenter = ColorUtils.setAlphaComponent(solidColor, GRADIENT_CENTER_ALPHA)
    val gradientEnd = ColorUtils.setAlphaComponent(solidColor, GRADIENT_END_ALPHA)
    gradientColors = arrayListOf(
      gradientStart,
      gradientCenter,
      gradientEnd
    )
    refreshBlurredGradient()
  }

  fun setGradientWidth() {
    // The gradient overlay takes 60% of the view's width.
    val viewWidth = width
    val gradientOverlayParams =
      binding.gradientOverlay.layoutParams as RelativeLayout.LayoutParams
    // The result is truncated toward zero: a width of 333 gives 199.8, stored as 199. Before the
    // first layout, width is 0, so the overlay stays 0 wide until onSizeChanged runs.
    gradientOverlayParams.width = (viewWidth * 0.6).toInt()
    binding.gradientOverlay.layoutParams = gradientOverlayParams
  }

  override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
    super.onSizeChanged(w, h, oldw, oldh)
    // The width is known only after layout, so the overlay width is recomputed once it changes.
    if (w != oldw) {
      // Posting runs the resize after the current layout pass instead of changing layout params in
      // the middle of it.
      post { setGradientWidth() }
    }
  }
}
