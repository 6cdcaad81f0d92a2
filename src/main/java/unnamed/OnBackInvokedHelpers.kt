/*
 * Wraps a lambda as a platform back callback, and registers or unregisters it with the view's back
 * dispatcher at overlay priority.
 */
package unnamed

import android.view.View
import android.window.OnBackInvokedCallback
import android.window.OnBackInvokedDispatcher

fun createOnBackInvokedCallback(value: () -> Unit): OnBackInvokedCallback = FunctionBackInvokedCallback(value)
fun registerCallback(view: View, callback: Any?) {
    // Arguments that are not an OnBackInvokedCallback, and views with no dispatcher, are ignored,
    // so callers may pass values typed Any?.
    if (callback is OnBackInvokedCallback) {
        val onBackInvokedDispatcher: OnBackInvokedDispatcher? = view.findOnBackInvokedDispatcher()
        onBackInvokedDispatcher?.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_OVERLAY, callback)
    }
}
fun unregisterCallback(view: View, callback: Any?) {
    if (callback is OnBackInvokedCallback) {
        val onBackInvokedDispatcher: OnBackInvokedDispatcher? = view.findOnBackInvokedDispatcher()
        onBackInvokedDispatcher?.unregisterOnBackInvokedCallback(callback)
    }
}
