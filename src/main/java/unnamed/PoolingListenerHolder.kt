/*
 * Holds a mutable list of pooling-container listeners, created empty and exposed publicly.
 */
package unnamed

import androidx.customview.poolingcontainer.PoolingContainerListener
import java.util.ArrayList

class PoolingListenerHolder {
    public val listeners: ArrayList<PoolingContainerListener> = ArrayList()
}
