package com.valbelio.itvplayer.ui.organism

import android.view.View
import androidx.databinding.ObservableField
import com.valbelio.itvplayer.ui.molecule.MoleculeSponsorship

/**
 * The toolbar to display at the top of the page.
 *
 * @property sponsor The sponsor for the toolbar.
 * @property logoClickListener The click listener for the logo click.
 */
data class OrganismToolbar(val sponsor: MoleculeSponsorship?, val logoClickListener: View.OnClickListener) : Organism {
    override val itemId: Long?
        get() = null
    override val content: Long?
        get() = null
    override fun spanCount(columnCount: Int) = columnCount
    /**
     * This starts from sponsor, but setSponsorship changes only this field. sponsor, equals and
     * hashCode keep the constructor value.
     */
    val sponsorship = ObservableField<MoleculeSponsorship>(sponsor)
    fun setSponsorship(sponsorship: MoleculeSponsorship) {
        this.sponsorship.set(sponsorship)
    }
}
