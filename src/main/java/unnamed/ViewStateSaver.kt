/*
 * Saves the hosted view's hierarchy state into a new SparseArray on each call and returns it,
 * keyed by the IDs of the views.
 */
package unnamed

import android.os.Parcelable
import android.util.SparseArray
import android.view.View

import androidx.compose.ui.viewinterop.ViewFactoryHolder

class ViewStateSaver(
    val holder: ViewFactoryHolder<View>
) : () -> SparseArray<Parcelable> {
    override fun invoke(): SparseArray<Parcelable> {
        val sparseArray = SparseArray<Parcelable>()
        holder.typedView.saveHierarchyState(sparseArray)
        return sparseArray
    }
}
