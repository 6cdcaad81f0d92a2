/*
 * Switches the casting UI on a nullable playing item: a non-null item hides the programme page and
 * shows the expanded and mini cast controls, while null hides all cast controls.
 */
package unnamed

import com.valbelio.itvplayer.core.model.feed.PlayableItem
import com.valbelio.itvplayer.ui.main.casting.MainCastingPresenterImpl

class CastControlsUpdater(
    private val presenter: MainCastingPresenterImpl,
) {

    fun update(playableItem: PlayableItem?) {
        if (playableItem != null) {
            presenter.view.hideProgrammePage()
            presenter.showExpandedCastControls()
            presenter.view.showMiniCastControls()
        } else {
            presenter.hideCastControls()
        }
    }
}
