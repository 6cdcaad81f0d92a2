/*
 * Adapts a three-argument callback to LiveViewModel.onChannelClicked, taking the channel out of
 * the ChannelState and passing the click flag and rail position through unchanged.
 */
package unnamed

import com.valbelio.itvplayer.feature.live.LiveViewModel
import com.valbelio.itvplayer.feature.live.state.ChannelState

class LiveChannelClickHandler(private val viewModel: LiveViewModel) :
    Function3<ChannelState, Boolean, Int, Unit> {
    override fun invoke(channelState: ChannelState, isChannelOnClick: Boolean, channelRailItemPosition: Int) {
        with(viewModel) {
            onChannelClicked(
                channelState.channel,
                isChannelOnClick,
                channelRailItemPosition,
            )
        }
    }
}
