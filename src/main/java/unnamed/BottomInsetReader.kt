/*
 * Function object that returns the animation controller's current bottom inset in pixels, read
 * fresh on each call.
 */
package unnamed

import android.view.WindowInsetsAnimationController

class BottomInsetReader(
    val animationController: WindowInsetsAnimationController,
) : () -> Float {

    override fun invoke(): Float =
        animationController.currentInsets.bottom.toFloat()
}
