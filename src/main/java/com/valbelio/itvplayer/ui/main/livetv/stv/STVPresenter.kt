/*
 * Contract for the STV fragment's link clicks and tab selection.
 */
package com.valbelio.itvplayer.ui.main.livetv.stv

import com.valbelio.itvplayer.ui.common.mothers.Presenter

interface STVPresenter : Presenter {
    fun onSTVUrlClick()
    fun onPageSelected()
}
