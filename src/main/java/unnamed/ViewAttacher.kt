/*
 * Gives a single entry point that hands a view to ViewPreparer.prepare.
 */
package unnamed

import android.view.View

object ViewAttacher {

    fun prepareView(view: View) {
        ViewPreparer.prepare(view)
    }
}
