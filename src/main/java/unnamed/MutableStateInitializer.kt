/*
 * Creates a new Boolean MutableState holding initialValue on every call; nothing is cached between
 * calls.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

public class MutableStateInitializer(private val initialValue: Boolean) : () -> MutableState<Boolean>
        {
    public override operator fun invoke(): MutableState<Boolean> {
        return mutableStateOf(initialValue)
    }
}
