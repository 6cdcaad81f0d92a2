/*
 * Acts as a one-argument function whose branch is fixed by caseId, casting the argument to the
 * type that branch needs.
 */
package unnamed

import android.view.View
import androidx.compose.animation.AnimatedContentTransitionScope
import com.braze.ui.banners.jsinterface.BannerJavascriptInterface

class DispatchFunction1(val caseId: Int) : Function1<Any?, Any?> {

    override fun invoke(obj: Any?): Any? {
        return when (caseId) {
            0 -> BannerJavascriptInterface.g(obj as Double?)
            1 -> (obj as AnimatedContentTransitionScope<*>).slideOutOfContainer(
                AnimatedContentTransitionScope.SlideDirection.Left
            )
            else -> {
                val view = obj as View
                val parent = view.parent
                // A parent that is a ViewParent but not a View, as at the root of a hierarchy,
                // yields null.
                if (parent is View) parent else null
            }
        }
    }
}
