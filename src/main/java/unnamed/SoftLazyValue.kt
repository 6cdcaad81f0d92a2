/*
 * Keeps one lazily built value behind a soft reference and rebuilds it with the supplied function
 * once the garbage collector has cleared it.
 */
package unnamed

import java.lang.ref.SoftReference

class SoftLazyValue<T> {
    @Volatile
    var cachedValue = SoftReference<T>(null)

    @Synchronized
    fun getOrCreate(function: () -> T): T {
        val result = cachedValue.get()
        if (result != null) {
            return result
        }
        val result2 = function()
        cachedValue = SoftReference(result2)
        return result2
    }
}
