/*
 * Shows download items in a RecyclerView, with each row's item bound into an inflated data-binding
 * layout. Lists passed to submitList go through an AsyncListDiffer, whose current list drives the
 * item count and binding. Each view holder acts as its binding's lifecycle owner and is marked
 * created, attached or detached as the adapter sees it. All holders are kept so
 * setLifecycleDestroyed can mark every one destroyed.
 */
package com.valbelio.itvplayer.ui.main.myitv.downloads

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.RecyclerView

import com.valbelio.itvplayer.ui.BR
import com.valbelio.itvplayer.ui.R
import com.valbelio.itvplayer.ui.databinding.MoleculeDownloadItemBinding
import com.valbelio.itvplayer.ui.molecule.MoleculeDownloadItem

class DownloadsAdapter : RecyclerView.Adapter<DownloadsItemViewHolder>() {

    val diffCallback = OfflineProductionDiffCallback()
    /**
     * The count and bindings read differ.currentList, so rows change only after the differ
     * publishes a diffed list.
     */
    val differ = AsyncListDiffer(this, diffCallback)

    /**
     * Keeping track of viewHolders so they can all be marked destroyed.
     */
    val viewHolders = mutableListOf<DownloadsItemViewHolder>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DownloadsItemViewHolder {
        val itemView: DownloadsItemViewHolder =
            DataBindingUtil.inflate<MoleculeDownloadItemBinding>(
                LayoutInflater.from(parent.context),
                R.layout.molecule_download_item,
                parent,
                false
            ).let {
                DownloadsItemViewHolder(it).apply {
                    // With the holder as lifecycle owner, observable data in the layout follows
                    // the holder's marked lifecycle states.
                    it.lifecycleOwner = this
                }

            }.apply {
                markCreated()
                // Holders are added here and never removed, so the list grows with every created
                // holder.
                viewHolders.add(this)
            }

        return itemView
    }

    override fun onBindViewHolder(holder: DownloadsItemViewHolder, position: Int) {
        holder.binding.apply {
            setVariable(BR.moleculeDownloadItem, differ.currentList[position])
            // Binds at once, so a recycled view shows the new item rather than its previous one.
            executePendingBindings()
        }
    }

    override fun onViewAttachedToWindow(holder: DownloadsItemViewHolder) {
        holder.markAttach()
    }

    override fun onViewDetachedFromWindow(holder: DownloadsItemViewHolder) {
        holder.markDetach()
    }

    override fun getItemCount(): Int = differ.currentList.size

    /**
     * Mark all viewHolders' lifecycles as destroyed.
     */
    fun setLifecycleDestroyed() {
        viewHolders.forEach {
            it.markDestroyed()
        }
    }

    fun submitList(list: List<MoleculeDownloadItem>) {
        // The differ compares against its current list using diffCallback and dispatches the
        // resulting updates to this adapter.
        differ.submitList(list)
    }
}
