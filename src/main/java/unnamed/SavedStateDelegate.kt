package unnamed

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.savedstate.serialization.SavedStateConfiguration
import androidx.savedstate.serialization.decodeFromSavedState
import kotlinx.serialization.KSerializer
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Delegate that will save and restore the value in a [SavedStateHandle] using the provided [KSerializer].
 *
 */
internal class SavedStateDelegate<T>(
    private val savedStateHandle: SavedStateHandle,
    private val serializer: KSerializer<T>,
    private val key: String?,
    private val config: SavedStateConfiguration,
    private val default: () -> T
) : ReadWriteProperty<Any?, T> {
    /**
     * Null marks the value as not yet loaded, so the next get reads the handle again.
     */
    private var value: T? = null

    override fun getValue(thisRef: Any?, property: KProperty<*>): T {
        return value ?: run {
            val key = key ?: resolveKey(thisRef, property)
            // The provider lets the handle save the current value when state is saved; it is
            // registered before the first value is returned.
            savedStateHandle.setSavedStateProvider(
                key,
                SavedStateSaver(this)
            )

            // A Bundle saved under the key is decoded; without one, default() supplies the
            // starting value.
            val defaultState = savedStateHandle.get<Bundle>(key)?.let {
                decodeFromSavedState(serializer, it, config)
            } ?: default()

            value = defaultState
            defaultState
        }
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        // The provider is registered only while the cached value is null; later sets just replace
        // the value it saves.
        if (this.value == null) {
            // If the value hasn't been initialized, we populate the value provider
            val key = key ?: resolveKey(thisRef, property)
            savedStateHandle.setSavedStateProvider(key, SavedStateSaver(this))
        }
        this.value = value
    }

    private companion object {
        /**
         * Resolve the [SavedStateHandle] key from the given property and optional this reference.
         *
         * @param thisRef owner of the property, if any.
         * @param property property being saved.
         */
        fun resolveKey(thisRef: Any?, property: KProperty<*>): String {
            // An owner of class a.B and a property count give "a.B.count"; with no owner the key
            // is just "count".
            return (thisRef?.let { "${it::class.qualifiedName}." } ?: "") +
                property.name
        }
    }
}
