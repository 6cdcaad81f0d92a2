package com.valbelio.itvplayer.ui.library.sections

/**
 * Interface for classes that manage data within sections. They provide methods to get rows for each
 * section, as well as which of them represent sections headers.
 */
interface SectionManager {

    /**
     * Provides the count of all items managed.
     *
     * @return The count of items managed.
     */
    fun getItemCount(): Int

    /**
     * Provides the index of the section header that corresponds to the position of given row.
     *
     * @return The header index for the given position, or -1 if none is found.
     */
    fun getHeaderIndexAtPosition(position: Int): Int

    /**
     * Provides a check whether the item at the given index is a header.
     *
     * @return Whether the item at the given position is a header.
     */
    fun isHeader(position: Int): Boolean

    /**
     * Resets the state of the property holders to initial.
     */
    fun reset()

}
