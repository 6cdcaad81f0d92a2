/*
 * Drives a RecyclerView from a list that AsyncListDiffer diffs off the main thread. Each row's
 * view type, inflation, binding, clicks and attach/detach events go to a registered type adapter
 * keyed by its layout id, so type adapters must be added before rows are laid out. In infinite
 * mode a non-empty list repeats across a fixed row count by wrapping positions. Each created
 * holder is also its binding's lifecycle owner, and destroy() ends every holder that is still
 * reachable.
 */
package com.valbelio.itvplayer.ui.template.view

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.RecyclerView

import java.util.Collections
import java.util.WeakHashMap

import com.valbelio.itvplayer.ui.template.diff.TemplateSectionDiffCallback
import com.valbelio.itvplayer.ui.template.typeAdapter.TemplateEngineItemTypeAdapter

class TemplateEngineRecyclerViewAdapter<T : TemplateEngineRecyclerViewAdapter.RecyclerAdapterItem>(
    private val isInfinite: Boolean = false,
) : RecyclerView.Adapter<TemplateEngineViewHolder<ViewDataBinding>>(),
    TemplateEngineAdapter<T> {

    val diffCallback = TemplateSectionDiffCallback<T>()
    private val differ = AsyncListDiffer(this, diffCallback)
    /**
     * Keyed by layout resource id, which also serves as the view type, so adding a second adapter
     * with the same layout replaces the first.
     */
    private var typeAdapters: HashMap<Int, TemplateEngineItemTypeAdapter<ViewDataBinding, T>> =
        hashMapOf()
    /**
     * One pool per view type, created on first request and kept for the adapter's life.
     */
    private val viewPools = hashMapOf<Int, RecyclerView.RecycledViewPool>()
    private val viewHolders: MutableSet<TemplateEngineViewHolder<ViewDataBinding>> =
        Collections.newSetFromMap(WeakHashMap<TemplateEngineViewHolder<ViewDataBinding>, Boolean>())

    fun addTypeAdapter(typeAdapter: TemplateEngineItemTypeAdapter<ViewDataBinding, T>) {
        typeAdapters[typeAdapter.layout()] = typeAdapter
    }

    override fun destroy() {
        viewHolders.forEach { it.markDestroyed() }
    }

    /**
     * Wraps the index through getPosition first, so in infinite mode any row index below
     * getItemCount is valid.
     */
    fun getItem(position: Int): T = differ.currentList[getPosition(position)]

    override fun getItemCount(): Int {
        // In infinite mode a fixed 10,000 rows are reported for any non-empty list, and
        // getPosition maps each row back into the list.
        return if (isInfinite && differ.currentList.isNotEmpty()) MAX_ITEM_COUNT else differ.currentList.size
    }

    override fun getItemsCount(): Int {
        return getItemCount()
    }

    override fun getItemId(position: Int): Long =
        differ.currentList[position].getItemId() ?: position.toLong()

    override fun getItemViewType(position: Int): Int {
        val pos = getPosition(position)
        // getItem wraps again, which leaves an index already below the list size unchanged.
        val item = getItem(pos)

        // The first adapter in the map's iteration order that accepts the item decides the type.
        // If none does, INVALID_TYPE comes back, and onCreateViewHolder fails its requireNotNull
        // unless an adapter is keyed by that value.
        return typeAdapters.values.firstOrNull { it.isItemHandled(item, pos) }?.layout()
            ?: RecyclerView.INVALID_TYPE
    }

    // In infinite mode the adapter position wraps around the backing list
    fun getPosition(position: Int) = if (isInfinite) {
        // Example: with 3 items, row 7 maps to 7 % 3 = 1. An empty list divides by 1 instead of 0
        // and returns the position unchanged.
        position % (differ.currentList.size.takeIf { it != 0 } ?: 1)
    } else {
        position
    }

    fun getSharedViewPoolForViewType(viewType: Int): RecyclerView.RecycledViewPool {
        // Each new pool keeps at most MAX_RECYCLED_VIEWS (40) holders of this view type.
        return viewPools[viewType] ?: RecyclerView.RecycledViewPool().also {
            it.setMaxRecycledViews(viewType, MAX_RECYCLED_VIEWS)
            viewPools[viewType] = it
        }
    }

    fun handleOnItemClick(
        typeAdapter: TemplateEngineItemTypeAdapter<ViewDataBinding, T>,
        holder: TemplateEngineViewHolder<ViewDataBinding>,
        item: T,
        position: Int,
    ) {
        if (typeAdapter.isClickHandled()) {
            typeAdapter.handleOnClick(holder.binding, item, position)
        }
    }

    override fun submitList(list: List<T>, onListUpdated: (() -> Unit)?){
        // Fires for the next committed list only, because it removes itself after invoking the
        // callback, and it is registered only when a callback is given. If a later submit replaces
        // this one before its diff finishes, the callback fires on that later commit instead.
        val listListener =
            object : AsyncListDiffer.ListListener<T> {
                override fun onCurrentListChanged(previousList: List<T>, currentList: List<T>) {
                    onListUpdated?.invoke()
                    differ.removeListListener(this)
                }
            }

        if (onListUpdated != null) {
            differ.addListListener(listListener)
        }

        differ.submitList(list)
    }

    override fun onBindViewHolder(
        holder: TemplateEngineViewHolder<ViewDataBinding>,
        position: Int,
    ) {
        val typeAdapter = typeAdapters[holder.itemViewType]
        typeAdapter?.let {
            position.let { pos ->
                val viewHolderPos = getPosition(pos)
                val item = getItem(viewHolderPos)
                // The item comes from the wrapped index, but the count passed is getItemCount().
                // In infinite mode a 3-item list therefore binds with a count of 10,000.
                typeAdapter.bind(holder.binding, item, viewHolderPos, getItemCount())
                // Applies the new values now rather than on the next frame, so the row is measured
                // with this item's data.
                holder.binding.executePendingBindings()

                // Runs on every bind, after the binding is applied, for adapters that report
                // clicks as handled.
                handleOnItemClick(typeAdapter, holder, item, viewHolderPos)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): TemplateEngineViewHolder<ViewDataBinding> {
        val inflater = LayoutInflater.from(parent.context)
        val typeAdapter = typeAdapters[viewType]
        requireNotNull(typeAdapter) {
            "<<< TemplateEngine, Type Adapter not found when creating view holder view type : $viewType, Did you add a relevant type adapter?"
        }

        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            inflater,
            typeAdapter.layout(),
            parent,
            false,
        )

        val viewHolder = TemplateEngineViewHolder(binding)

        if (typeAdapter.usesSharedViewPools()) {
            val sharedViewPool = getSharedViewPoolForViewType(viewType)

            if (sharedViewPool.getRecycledViewCount(viewType) < MAX_RECYCLED_VIEWS) {
                sharedViewPool.putRecycledView(viewHolder)
            }

            // getSharedViewPoolForViewType caches the pool, so the type adapter receives the same
            // one each time for this view type.
            typeAdapter.allocateSharedViewPool(sharedViewPool)
        }

        typeAdapter.onBindingCreated(binding)
        // Binding observers follow the holder's lifecycle, so they are active only while it is
        // attached (STARTED or RESUMED).
        binding.lifecycleOwner = viewHolder
        viewHolder.markCreated()
        // Tracked weakly so destroy() can move every live holder to DESTROYED.
        viewHolders += viewHolder
        return viewHolder
    }

    override fun onViewAttachedToWindow(holder: TemplateEngineViewHolder<ViewDataBinding>) {
        holder.markAttach()
        // The lifecycle moves forward before this check, so a holder with no adapter position is
        // still started.
        if (holder.bindingAdapterPosition == RecyclerView.NO_POSITION) return
        typeAdapters[holder.itemViewType]?.let {
            it.onViewAttached(holder.binding, getItem(holder.bindingAdapterPosition), holder.bindingAdapterPosition)
        }
    }

    override fun onViewDetachedFromWindow(holder: TemplateEngineViewHolder<ViewDataBinding>) {
        typeAdapters[holder.itemViewType]?.let {
            // The type adapter is notified while the holder is still started, and only afterwards
            // does markDetach drop it to CREATED.
            it.onViewDetached(holder.binding, holder.bindingAdapterPosition)
        }

        holder.markDetach()
    }

    override fun onViewRecycled(holder: TemplateEngineViewHolder<ViewDataBinding>) {
        typeAdapters[holder.itemViewType]?.onViewRecycled(holder.binding)
    }

    companion object {
        const val MAX_RECYCLED_VIEWS = 40
        const val MAX_ITEM_COUNT = 10_000
    }

    /**
     * If getItemId returns null, the adapter falls back to the position as the stable id.
     */
    interface RecyclerAdapterItem {
        fun getItemId(): Long? = null
        fun getContent(): Long? = null
    }
}
