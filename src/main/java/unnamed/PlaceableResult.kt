/*
 * Pairs a measure result with its placeable and acts as an OwnerScope. Equality and hashing cover
 * both fields, so equal pairs hash alike.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.node.LookaheadCapablePlaceable
import androidx.compose.ui.node.OwnerScope

class PlaceableResult(val result: MeasureResult, val placeable: LookaheadCapablePlaceable) : OwnerScope {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        return other is PlaceableResult && result == other.result && placeable == other.placeable
    }

    override fun hashCode(): Int {
        return result.hashCode() * 31 + placeable.hashCode()
    }

    /**
     * The scope counts as valid only while the placeable's layout coordinates are attached. Once
     * they are detached, it reports itself invalid.
     */
    override val isValidOwnerScope: Boolean
        get() = placeable.coordinates.isAttached

    override fun toString(): String {
        return "PlaceableResult(result=" + result + ", placeable=" + placeable + ")"
    }
}
