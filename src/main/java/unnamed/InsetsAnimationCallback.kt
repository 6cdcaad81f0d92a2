/*
 * Forwards window-insets animation events from the platform to the five inset types held by a
 * RootWindowInsets. onPrepare marks each type named in an animation's type mask as animating.
 * onProgress copies the current insets and a fraction into every type that some running animation
 * covers. onEnd clears the animating mark for the types in the ended animation's mask. The shared
 * insets object is written by all three callbacks, which the platform calls in prepare, progress,
 * end order for each animation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.core.view.WindowInsetsAnimationCompat
import androidx.core.view.WindowInsetsCompat
import com.google.accompanist.insets.MutableWindowInsetsType
import com.google.accompanist.insets.RootWindowInsets
import com.google.accompanist.insets.updateFrom

class InsetsAnimationCallback(val insets: RootWindowInsets) : WindowInsetsAnimationCompat.Callback(0) {

    /**
     * Checks each of the five types against the ended animation's mask on its own, so an animation
     * that covers both the IME and the navigation bars ends both. Types outside the mask are not
     * touched by this call.
     */
    override fun onEnd(windowInsetsAnimationCompat: WindowInsetsAnimationCompat) {
        if ((windowInsetsAnimationCompat.typeMask and WindowInsetsCompat.Type.ime()) != 0) {
            insets.ime.onAnimationEnd()
        }
        if ((windowInsetsAnimationCompat.typeMask and WindowInsetsCompat.Type.statusBars()) != 0) {
            insets.statusBars.onAnimationEnd()
        }
        if ((windowInsetsAnimationCompat.typeMask and WindowInsetsCompat.Type.navigationBars()) != 0) {
            insets.navigationBars.onAnimationEnd()
        }
        if ((windowInsetsAnimationCompat.typeMask and WindowInsetsCompat.Type.systemGestures()) != 0) {
            insets.systemGestures.onAnimationEnd()
        }
        if ((windowInsetsAnimationCompat.typeMask and WindowInsetsCompat.Type.displayCutout()) != 0) {
            insets.displayCutout.onAnimationEnd()
        }
    }

    /**
     * Mirrors onEnd and runs before the animation starts. Only the types whose bits are set in
     * this animation's mask are told that an animation is starting.
     */
    override fun onPrepare(windowInsetsAnimationCompat: WindowInsetsAnimationCompat) {
        if ((windowInsetsAnimationCompat.typeMask and WindowInsetsCompat.Type.ime()) != 0) {
            insets.ime.onAnimationStart()
        }
        if ((windowInsetsAnimationCompat.typeMask and WindowInsetsCompat.Type.statusBars()) != 0) {
            insets.statusBars.onAnimationStart()
        }
        if ((windowInsetsAnimationCompat.typeMask and WindowInsetsCompat.Type.navigationBars()) != 0) {
            insets.navigationBars.onAnimationStart()
        }
        if ((windowInsetsAnimationCompat.typeMask and WindowInsetsCompat.Type.systemGestures()) != 0) {
            insets.systemGestures.onAnimationStart()
        }
        if ((windowInsetsAnimationCompat.typeMask and WindowInsetsCompat.Type.displayCutout()) != 0) {
            insets.displayCutout.onAnimationStart()
        }
    }

    /**
     * The list holds every animation running in this frame. The insets are returned unchanged
     * after the state updates, so views below still receive the full insets.
     */
    override fun onProgress(
        windowInsetsCompat: WindowInsetsCompat,
        list: MutableList<WindowInsetsAnimationCompat>,
    ): WindowInsetsCompat {
        val rootWindowInsets = insets
        updateAnimationFraction(rootWindowInsets.ime, windowInsetsCompat, list, WindowInsetsCompat.Type.ime())
        updateAnimationFraction(rootWindowInsets.statusBars, windowInsetsCompat, list, WindowInsetsCompat.Type.statusBars())
        updateAnimationFraction(rootWindowInsets.navigationBars, windowInsetsCompat, list, WindowInsetsCompat.Type.navigationBars())
        updateAnimationFraction(rootWindowInsets.systemGestures, windowInsetsCompat, list, WindowInsetsCompat.Type.systemGestures())
        updateAnimationFraction(rootWindowInsets.displayCutout, windowInsetsCompat, list, WindowInsetsCompat.Type.displayCutout())
        return windowInsetsCompat
    }

    companion object {
        /**
         * When no animation in the list covers i, nothing is written. The type then keeps its
         * previous animated insets and fraction.
         */
        @JvmStatic
        fun updateAnimationFraction(
            mutableWindowInsetsType: MutableWindowInsetsType,
            windowInsetsCompat: WindowInsetsCompat,
            list: List<WindowInsetsAnimationCompat>,
            i: Int,
        ) {
            // Only types taking part in a running animation get animated insets.
            if (list.any { (it.typeMask and i) != 0 }) {
                // Reads the insets for mask i from this frame. onProgress passes a single type
                // here.
                mutableWindowInsetsType.animatedInsets.updateFrom(windowInsetsCompat.getInsets(i))
                // Takes the highest fraction among all running animations, not only those that
                // cover this type. For example, with an IME animation at 0.3 and a status bar
                // animation at 0.8, the IME type gets 0.8.
                mutableWindowInsetsType.animationFraction = list.maxOf { it.fraction }
            }
        }
    }
}
