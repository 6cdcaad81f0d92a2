/*
 * Resolves every wanted column name to the index held by its first matching mapping and, only if
 * all names resolve, stores those indices with the column range in one shared group list.
 */
package unnamed

import androidx.room.AmbiguousColumnResolver
import kotlin.jvm.functions.Function3

class ColumnIndexCollector(
    val columnNames: Array<String>,
    val groups: ArrayList<MutableList<AmbiguousColumnResolver.a_2>>,
    val groupIndex: Int,
) : Function3<Int, Int, List<AmbiguousColumnResolver.b>, Unit> {

    override fun invoke(startColumnIndex: Int, endColumnIndex: Int, mappings: List<AmbiguousColumnResolver.b>) {
        // Gives up on this range as soon as one column name has no mapping
        val indices = columnNames.map { name ->
            mappings.firstOrNull { item -> name == item.a }?.b
                ?: return
        }
        // Range end is exclusive: start 2 and end 5 cover columns 2..4.
        val group = AmbiguousColumnResolver.a_2(indices, startColumnIndex until endColumnIndex)
        groups[groupIndex].add(group)
    }
}
