/*
 * Implements the stylus handwriting hooks for a View by passing that view to the
 * InputMethodManager obtained from the base class.
 */
package unnamed

import android.view.View

class ViewStylusHandwritingDelegate(view: View) : BaseStylusHandwritingDelegate(view) {
    override fun startStylusHandwriting() {
        inputMethodManager().startStylusHandwriting(view)
    }

    override fun prepareStylusHandwritingDelegation() {
        inputMethodManager().prepareStylusHandwritingDelegation(view)
    }

    override fun acceptStylusHandwritingDelegation() {
        // Unlike the other two hooks, acceptance is routed through BroadcastCompat with the same
        // manager and view.
        BroadcastCompat.acceptStylusDelegation(inputMethodManager(), view)
    }
}
