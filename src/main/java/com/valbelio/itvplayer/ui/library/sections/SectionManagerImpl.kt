/*
 * Holds every row in sections and the header rows in headers. It maps a row position to its
 * covering header by finding where each header sits within sections. Subclasses fill both lists,
 * and reset empties them.
 */
package com.valbelio.itvplayer.ui.library.sections

import androidx.annotation.CallSuper

/**
 * A base implementation of a SectionManager that can be used by concrete implementations through
 * inheritance.
 */
abstract class SectionManagerImpl : SectionManager {

    val sections = mutableListOf<Section>()

    val headers = mutableListOf<Section>()

    /**
     * @inheritDoc
     */
    final override fun getHeaderIndexAtPosition(position: Int): Int {
        val firstHeader = headers.firstOrNull() ?: return -1

        val firstIndex = sections.indexOf(firstHeader)
        // Rows before the first header belong to no section.
        if (position < firstIndex) {
            return -1
        }

        val lastHeader = headers.lastOrNull() ?: return -1
        val lastIndex = sections.indexOf(lastHeader)
        if (position >= lastIndex) {
            return lastIndex
        }

        // Example: with headers at rows 0, 3 and 7, position 5 matches the pair (3, 7) and returns
        // 3.
        for (index in 1 until headers.size) {
            val previousIndex = sections.indexOf(headers[index-1])
            val nextIndex = sections.indexOf(headers[index])
            if (previousIndex <= position && position < nextIndex) {
                return previousIndex
            }
        }
        return -1
    }

    /**
    * @inheritDoc
    */
    final override fun getItemCount() = sections.size

    /**
     * @inheritDoc
     */
    @CallSuper
    override fun reset() {
        headers.clear()
        sections.clear()
    }
}
