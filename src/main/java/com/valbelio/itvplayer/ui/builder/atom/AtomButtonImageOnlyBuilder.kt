/*
 * Builds the add-to-my-list image button. It uses the tick icon when the item is already in the
 * list and the plus icon otherwise, and it passes the callback through unchanged.
 */
package com.valbelio.itvplayer.ui.builder.atom

import com.valbelio.itvplayer.ui.R
import com.valbelio.itvplayer.ui.atom.AtomButtonImageOnly

class AtomButtonImageOnlyBuilder {

    companion object {
        fun buildAddToMyListButton(
            isInMyList: Boolean,
            callback: (AtomButtonImageOnly) -> Unit
        ): AtomButtonImageOnly {
            return AtomButtonImageOnly(
                icon = if (isInMyList) R.drawable.ic_mylist_tick else R.drawable.ic_mylist_plus,
                callback = callback
            )
        }
    }
}
