/*
 * Base type for My ITV list entries, where itemId and content both stay null unless an
 * implementation overrides them.
 */
package com.valbelio.itvplayer.ui.main.myitv

import com.valbelio.itvplayer.ui.template.view.TemplateEngineRecyclerViewAdapter

interface MyItvItem : TemplateEngineRecyclerViewAdapter.RecyclerAdapterItem {
  override val itemId: Long?
    get() = null

  override val content: kotlin.Long?
    get() = null

  interface EmptyItem
}
