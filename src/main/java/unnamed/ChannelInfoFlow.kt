/*
 * Emits the channel for channelId once if the lookup finds it; a null result emits nothing. It is
 * meant to run inside a flow builder's collector.
 */
package unnamed

import com.valbelio.itvplayer.core.domain.channels.ChannelInfoViewEntity
import com.valbelio.itvplayer.core.domain.channels.UpdatingSingleChannelUseCase
import kotlinx.coroutines.flow.FlowCollector

suspend inline fun FlowCollector<ChannelInfoViewEntity>.ChannelInfoFlow(
    updatingSingleChannelUseCase: UpdatingSingleChannelUseCase,
    channelId: String,
) {
    val initialChannel =
        updatingSingleChannelUseCase.singleChannel.invoke(channelId)
    if (initialChannel !== null) {
        emit(initialChannel)
    }
}
