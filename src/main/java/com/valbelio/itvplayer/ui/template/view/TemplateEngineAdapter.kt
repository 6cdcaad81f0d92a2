package com.valbelio.itvplayer.ui.template.view

/**
 * Lets callers size and fill a list without depending on a concrete adapter. T is non-null, so
 * submitted lists hold no null items.
 */
interface TemplateEngineAdapter<T : Any> {
    /**
     * Same purpose as [RecyclerView.Adapter.getItemCount]. Defined here as this [TemplateEngineAdapter] interface
     * is agnostic of the specific implementation used. Return [RecyclerView.Adapter.getItemCount] for implementations
     * with one ViewType, or the sum of each [RecyclerView.Adapter.getItemCount] for implementations
     * with several ViewTypes.
     */
    fun getItemsCount(): Int

    /**
     * Same purpose as [ListAdapter.submitList]. Defined here as this [TemplateEngineAdapter] interface
     * is agnostic of the specific implementation used.
     */
    fun submitList(list: List<T>, onListUpdated: (() -> Unit)? = null)

    /**
     * Clear any listeners/callbacks that have been assigned to this class/sub classes and that derived from the class
     * calling this one.
     */
    fun destroy()
}
