/*
 * Holds the atoms and state that make up one row in the downloads list, and binds that row's
 * click. The row keeps its download status as an integer. hasNoDataChange compares that integer
 * with a DownloadState's value. The click binding adapter reads the row's selection LiveData when
 * the click happens and acts on it.
 */
package com.valbelio.itvplayer.ui.molecule

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingAdapter
import androidx.lifecycle.MutableLiveData
import com.valbelio.itvplayer.entities.downloads.DownloadState
import com.valbelio.itvplayer.entities.feed.OfflineProduction
import com.valbelio.itvplayer.ui.atom.AtomButtonImageOnly
import com.valbelio.itvplayer.ui.atom.AtomButtonToggle
import com.valbelio.itvplayer.ui.atom.AtomImage
import com.valbelio.itvplayer.ui.atom.AtomLiveText
import com.valbelio.itvplayer.ui.atom.AtomText
import com.valbelio.itvplayer.ui.organism.DownloadableComponent

/**
 * A composition of atomic components needed to display an item in the list of downloads.
 */
data class MoleculeDownloadItem(
    // list of atoms
    val image: AtomImage? = null,
    val title: AtomText,
    val date: AtomText,
    var downloadStateInfo: AtomLiveText,
    // Molecule
    override var downloadProgressCircleButton: MoleculeDownloadProgressCircleButton? = null,
    // action
    val actionButton: AtomButtonImageOnly? = null,

    var downloadedSize: AtomLiveText,
    var isExpired: Boolean,
    val offlineProduction: OfflineProduction,
    var downloadStatus: Int,
    var isSelectedButton: MutableLiveData<AtomButtonToggle>,
    var callback: () -> Unit,
) : Molecule, DownloadableComponent

/**
 * Returns true only when the stored status equals the new state's value and that state is not
 * STATE_DOWNLOADING. So a status equal to STATE_DOWNLOADING.value still returns false, while an
 * equal value of any other state returns true.
 */
fun MoleculeDownloadItem.hasNoDataChange(newDownloadState: DownloadState): Boolean =
    downloadStatus == newDownloadState.value && newDownloadState != DownloadState.STATE_DOWNLOADING

// Toggles the selection button if there is one, otherwise runs the item's callback
@BindingAdapter("onClickCallback")
fun ConstraintLayout.setOnClickCallback(moleculeDownloadItem: MoleculeDownloadItem) {
    // The LiveData value is read on each click rather than at bind time, so a toggle set or
    // cleared after binding is honoured.
    setOnClickListener { _ ->
        val selectedButton = moleculeDownloadItem.isSelectedButton.value
        if (selectedButton != null) {
            selectedButton.onClickedToggle()
        } else {
            moleculeDownloadItem.callback.invoke()
        }
    }
}
