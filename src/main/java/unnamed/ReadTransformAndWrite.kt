/*
 * Reads the current value, runs transform on it in the given context, and writes the result only
 * if it differs by equals; it returns the result.
 */
package unnamed

import androidx.datastore.core.DataStoreImpl
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext

suspend fun DataStoreImpl<Any?>.readTransformAndWrite(
    transform: suspend (Any?) -> Any?,
    context: CoroutineContext,
): Any? {
    val data = readDataOrHandleCorruption(true)

    val savedValue = withContext(context) {
        transform(data.value)
    }

    data.checkHashCode()
    if (data.value != savedValue) {
        writeData(savedValue, true)
    }

    return savedValue
}
