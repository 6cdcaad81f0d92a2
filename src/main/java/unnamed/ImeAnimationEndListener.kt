/*
 * Finishes the controller's IME animation when a dynamic animation ends, then passes the end
 * velocity to an optional callback.
 */
package unnamed

import androidx.dynamicanimation.animation.DynamicAnimation

import com.google.accompanist.insets.SimpleImeAnimationController

internal class ImeAnimationEndListener(
    private val controller: SimpleImeAnimationController,
    private val onEnd: ((Float) -> Unit)?,
) : DynamicAnimation.OnAnimationEndListener {
    override fun onAnimationEnd(
        dynamicAnimation: DynamicAnimation<*>?, canceled: Boolean, value: Float, velocity: Float
    ) {
        // Clears the stored animation only if it is the one that ended, so a newer one is not
        // dropped.
        if (dynamicAnimation == controller.f) {
            controller.f = null
        }
        controller.finish()
        onEnd?.invoke(velocity)
    }
}
