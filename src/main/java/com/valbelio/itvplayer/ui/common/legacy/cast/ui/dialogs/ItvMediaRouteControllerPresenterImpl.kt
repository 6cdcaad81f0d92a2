/*
 * Fulfils the presenter contract by passing each showCastControls call straight to the cast
 * navigator.
 */
package com.valbelio.itvplayer.ui.common.legacy.cast.ui.dialogs

import com.valbelio.itvplayer.ui.common.legacy.cast.ui.CastNavigator
import javax.inject.Inject

class ItvMediaRouteControllerPresenterImpl @Inject constructor(
        private val castNavigator: CastNavigator
): ItvMediaRouteControllerPresenter {

    override fun showCastControls() {
        castNavigator.openCastControls()
    }
}
