/*
 * Adds a kid-profile flag that the live TV screen reads to Presenter.
 */
package com.valbelio.itvplayer.ui.main.livetv

import com.valbelio.itvplayer.ui.common.mothers.Presenter

interface LiveTVPresenter : Presenter {

    val isKidProfile: Boolean

}
