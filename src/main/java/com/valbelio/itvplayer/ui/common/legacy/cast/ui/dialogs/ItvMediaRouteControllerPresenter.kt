/*
 * Contract for opening the cast controls from the route dialog.
 */
package com.valbelio.itvplayer.ui.common.legacy.cast.ui.dialogs

interface ItvMediaRouteControllerPresenter {

    fun showCastControls()

}
