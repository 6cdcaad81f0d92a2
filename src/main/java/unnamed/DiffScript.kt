/*
 * Keeps diff records in a growable int array, where size counts the ints in use. appendSnake
 * stores a triple (end x, end y, length) and appendRange stores a quadruple (old start, old end,
 * new start, new end). sortRanges reorders a region in place as triples.
 */
package unnamed

import androidx.compose.ui.node.swap

class DiffScript(size: Int) {
    var data = IntArray(size)
    var size: Int = 0

    fun appendSnake(x: Int, y: Int, size: Int) {
        val index = this.size
        this.size += 3
        if (this.size >= data.size) {
            data = data.copyOf(data.size * 2)
        }
        // Stores the snake's end point: x=2, y=5, size=3 gives 5, 8, 3.
        data[index] = x + size
        data[index + 1] = y + size
        data[index + 2] = size
    }

    fun appendRange(oldListStart: Int, oldListEnd: Int, newListStart: Int, newListEnd: Int) {
        val start = size
        size += 4
        if (size >= data.size) {
            data = data.copyOf(data.size * 2)
        }
        data[start] = oldListStart
        data[start + 1] = oldListEnd
        data[start + 2] = newListStart
        data[start + 3] = newListEnd
    }

    // Quicksort over triples, ordered by their first and then their second value.
    @Suppress("LongMethod")
    fun sortRanges(start: Int, end: Int) {
        if (start >= end) {
            return
        }
        val pivotOld = data[end]
        val pivotNew = data[end + 1]
        var i = start
        // end indexes the last triple, which is the pivot; iData marks the last triple known to be
        // no greater than it.
        var iData = start - 3
        while (i < end) {
            if (data[i] < pivotOld || data[i] == pivotOld && data[i + 1] <= pivotNew) {
                iData += 3
                swap(data, iData, i)
                swap(data, iData + 1, i + 1)
                swap(data, iData + 2, i + 2)
            }
            i += 3
        }
        iData += 3
        swap(data, iData, end)
        swap(data, iData + 1, end + 1)
        swap(data, iData + 2, end + 2)

        sortRanges(start, iData - 3)
        sortRanges(iData + 3, end)
    }
}
