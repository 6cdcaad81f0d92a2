/*
 * Toolbar view model whose sponsorship is observable, so a sponsor can be bound after
 * construction.
 */
package com.valbelio.itvplayer.ui.common.views.toolbar

import android.view.View
import androidx.databinding.ObservableField

/**
 * ViewModel for the top navigation toolbar
 *
 */

data class Toolbar(val sponsor: Sponsorship?, val logoClickListener: View.OnClickListener) {
    val sponsorship = ObservableField<Sponsorship>(sponsor)
    /**
     * Updates only the observable, so sponsor keeps its constructor value.
     */
    fun setSponsorship(sponsorship: Sponsorship) = this.sponsorship.set(sponsorship)
}
