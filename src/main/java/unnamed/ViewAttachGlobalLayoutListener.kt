package unnamed

import android.view.View
import android.view.ViewTreeObserver
import androidx.compose.material.y0

/**
 * Keeps the layout listener on the tree observer only while the view is attached; registered stops
 * double adds and stray removals.
 */
class ViewAttachGlobalLayoutListener(
    val view: View,
    val callback: y0,
) : View.OnAttachStateChangeListener, ViewTreeObserver.OnGlobalLayoutListener {
    var registered: Boolean = false

    init {
        view.addOnAttachStateChangeListener(this)
        // A view that is already attached gets no attach event, so it registers here.
        if (!this.registered && view.isAttachedToWindow) {
            view.viewTreeObserver.addOnGlobalLayoutListener(this)
            this.registered = true
        }
    }
    
    override fun onGlobalLayout() {
        // Called when the global layout of the view tree changes.
        this.callback.invoke()
    }
    
    override fun onViewAttachedToWindow(view: View?) {
        // Called when this view is attached to a window.
        if (!this.registered) {
            // Uses the stored view, not the callback argument.
            val view: View? = this.view
            if (view?.isAttachedToWindow == true) {
                view.viewTreeObserver.addOnGlobalLayoutListener(this)
                this.registered = true
            }
        }
    }
    
    override fun onViewDetachedFromWindow(view: View?) {
        // Called when this view is detached from a window.
        if (!this.registered) {
            return
        }
        // Removing on detach stops the callback from firing for a view that is off screen.
        this.view.viewTreeObserver.removeOnGlobalLayoutListener(this)
        this.registered = false
    }
}
