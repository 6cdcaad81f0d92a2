/*
 * A thread-safe map that caches serializer lookup results, success or failure, keyed by lists of
 * type keys.
 */
package unnamed

import java.util.concurrent.ConcurrentHashMap
import kotlinx.serialization.KSerializer

class SerializerCache2<T> {

    val cache = ConcurrentHashMap<List<TypeKey>, Result<KSerializer<T>>>()
}
