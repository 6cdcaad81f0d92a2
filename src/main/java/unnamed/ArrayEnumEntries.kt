/*
 * Presents an enum's values array as a read-only list that looks elements up by their ordinal, so
 * contains and indexOf take constant time instead of scanning. Serialization writes a proxy in
 * place of this object, and direct deserialization is refused.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import java.io.InvalidObjectException
import java.io.ObjectInputStream
import java.io.Serializable

import kotlin.collections.AbstractList
import kotlin.enums.EnumEntries
import kotlin.enums.EnumEntriesSerializationProxy

internal class ArrayEnumEntries<T : Enum<T>>(private val entries: Array<T>) : AbstractList<T>(),
    EnumEntries<T>, Serializable {

    private fun readObject(ois: ObjectInputStream): Unit = throw InvalidObjectException("Deserialization is supported via proxy only")

    private fun writeReplace(): Any = EnumEntriesSerializationProxy(entries)

    override val size
        get() = entries.size

    override fun get(index: Int): T {
        AbstractList.checkElementIndex(index, entries.size)
        return entries[index]
    }

    /**
     * The identity check guards against a constant whose ordinal falls inside the array but whose
     * slot holds a different value.
     */
    override fun contains(element: T): Boolean = entries.getOrNull(element.ordinal) === element
    override fun indexOf(element: T): Int = element.ordinal.let { ordinal -> if (entries.getOrNull(ordinal) === element) ordinal else -1 }
    /**
     * Enum constants are unique, so the last index equals the first.
     */
    override fun lastIndexOf(element: T): Int = indexOf(element)
}
