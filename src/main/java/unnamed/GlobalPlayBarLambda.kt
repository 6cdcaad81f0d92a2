/*
 * A function object whose target and argument types depend on selector. Selector 0 updates a
 * global play bar: it sets the playing flag, fires the closed callback and recomputes visibility.
 * Any other selector stores a new input field state in a postcode edit view model.
 */
package unnamed

import com.valbelio.itv.feature.postcode.PostcodeEditViewModel
import com.valbelio.itvplayer.core.ui.inputfield.InputFieldState
import com.valbelio.itvplayer.ui.common.views.globalplaybar.GlobalPlayBar
import kotlinx.coroutines.flow.update

class GlobalPlayBarLambda(private val target: Any, private val selector: Int) :
    (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (selector) {
        0 -> {
            val bar = target as GlobalPlayBar
            val playing = p1 as Boolean
            bar.isPlayingVideo = true
            // If the callback is null, it is skipped.
            bar.playbarClosedCallback?.invoke()
            bar.updateShouldShow()
        }
        else -> {
            val viewModel = target as PostcodeEditViewModel
            val fieldState = p1 as InputFieldState
            // update applies the copy against the flow's current value, so the other fields of the
            // UI state are kept.
            viewModel.uiState.update { it.copy(inputFieldState = fieldState) }
        }
    }
}
