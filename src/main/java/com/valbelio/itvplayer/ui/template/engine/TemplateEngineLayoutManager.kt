/*
 * A GridLayoutManager that turns on item prefetching and asks for four items up front when nested
 * in another list.
 */
package com.valbelio.itvplayer.ui.template.engine

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager

/**
 * [GridLayoutManager] with item prefetching enabled.
 */
class TemplateEngineLayoutManager(context: Context?, size: Int) : GridLayoutManager(context, size) {
    init {
        isItemPrefetchEnabled = true
        initialPrefetchItemCount = 4
    }
}
