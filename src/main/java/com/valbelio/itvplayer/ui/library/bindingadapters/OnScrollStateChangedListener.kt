/*
 * Callback that receives RecyclerView scroll states as ScrollState values.
 */
package com.valbelio.itvplayer.ui.library.bindingadapters

import com.valbelio.itvplayer.ui.library.views.ScrollState

interface OnScrollStateChangedListener {
    fun onScrollStateChanged(state: ScrollState)
}
