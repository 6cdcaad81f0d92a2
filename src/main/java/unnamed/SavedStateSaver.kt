/*
 * Saved-state provider that, each time the registry asks, encodes the holder's current value into
 * a Bundle with the holder's serializer and configuration.
 */
package unnamed

import android.os.Bundle
import androidx.savedstate.SavedStateRegistry
import androidx.savedstate.serialization.encodeToSavedState

class SavedStateSaver(val holder: SavedStateDelegate) : SavedStateRegistry.SavedStateProvider {
  override fun saveState(): Bundle {
    return encodeToSavedState(
      serializer = holder.serializer,
      value = holder.value,
      configuration = this.holder.config
    )
  }
}
