package unnamed

import android.view.View
import android.view.WindowInsets
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat

/**
 * Keeps the live player full screen: whenever the system bars come back (a swipe shows them for a
 * moment), they are hidden again through [controller]. The insets are passed on unchanged.
 */
class InsetsApplyListener(
    private val controller: WindowInsetsControllerCompat,
) : View.OnApplyWindowInsetsListener {

    override fun onApplyWindowInsets(view: View, insets: WindowInsets): WindowInsets {
        val insetsCompat = WindowInsetsCompat.toWindowInsetsCompat(insets, view)
        if (insetsCompat.isVisible(WindowInsetsCompat.Type.systemBars())) {
            controller.hide(WindowInsetsCompat.Type.systemBars())
        }
        return view.onApplyWindowInsets(insets)
    }
}
