/*
 * Wraps a scatter map with values typed Any; only its string form is defined here.
 */
package unnamed

import androidx.collection.MutableScatterMap

@JvmInline
value class MutableScatterMultiMapWrapper<K, V>(val map: MutableScatterMap<K, Any>) {

    override fun toString(): String {
        return "MutableScatterMultiMap(map=$map)"
    }
}
