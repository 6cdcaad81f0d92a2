/*
 * Returns source elements lazily and keeps only the first element for each key produced by
 * keySelector. seenKeys grows with every distinct key and is never cleared.
 */
package unnamed

import java.util.HashSet

/**
 * Итератор по [Iterator], пропускающий элементы, ключ которых уже встречался.
 */
class DistinctByIterator<T, K>(
    private val source: Iterator<T>,
    private val keySelector: (T) -> K,
) : AbstractIterator<T>() {

    private val seenKeys = HashSet<K>()

    override fun computeNext(): Unit {
        while (source.hasNext()) {
            val next = source.next()
            val key = keySelector(next)

            if (seenKeys.add(key)) {
                setNext(next)
                return
            }
        }
        done()
    }
}
