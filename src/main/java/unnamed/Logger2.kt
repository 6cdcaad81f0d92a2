package unnamed

import android.util.Log

/**
 * Logs the navigation-argument errors that the generated `*FragmentArgs` report instead of throwing.
 */
object Logger2 {
    fun log(message: String) {
        Log.e("NavArgs", message)
    }
}
