/*
 * Collects each visited Modifier.Element into the vector, returning true so iteration continues
 * through all elements.
 */
package unnamed

import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.Modifier

class ModifierAddLambda(val elements: MutableVector<Modifier.Element>) :
    (Modifier.Element) -> Boolean {
    override fun invoke(element: Modifier.Element): Boolean {
        elements += element
        return true
    }
}
