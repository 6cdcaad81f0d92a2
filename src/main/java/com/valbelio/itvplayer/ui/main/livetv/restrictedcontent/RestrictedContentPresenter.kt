/*
 * Contract through which the restricted-content fragment reports confirmation clicks and tab
 * selection.
 */
package com.valbelio.itvplayer.ui.main.livetv.restrictedcontent

import com.valbelio.itvplayer.ui.common.mothers.Presenter

interface RestrictedContentPresenter : Presenter {
    fun onRestrictedContentConfirmed()
    fun onPageSelected()
}
