/*
 * Saves the holder's current value into a Bundle whenever the SavedStateRegistry asks, encoding it
 * with the holder's serializer and configuration.
 */
package unnamed

import android.os.Bundle
import androidx.savedstate.SavedStateRegistry
import androidx.savedstate.serialization.encodeToSavedState
import kotlinx.serialization.SerializationStrategy

class StateBundleSaver(private val receiver: SavedStateHolder) : SavedStateRegistry.SavedStateProvider {

    override fun saveState(): Bundle {
        @Suppress("UNCHECKED_CAST")
        val serializer = receiver.serializer as SerializationStrategy<Any>
        val value = receiver.value
        val conf = receiver.configuration
        return encodeToSavedState(serializer, value, conf)
    }
}
