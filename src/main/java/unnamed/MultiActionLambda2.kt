/*
 * One function object that dispatches on selector to four unrelated tasks. Each task casts target
 * and the argument to the types it needs. Selector 0 maps a picture-in-picture status to a player
 * controls action and passes it to a callback. Selector 1 logs a search retrieval failure.
 * Selector 2 adds a triple serializer's three element descriptors. Any other selector runs a
 * no-argument action.
 */
package unnamed

import com.valbelio.itv.core.player.pip.PipStatus
import com.valbelio.itv.core.player.viewmodel.action.PlayerControlsAction
import com.valbelio.itvplayer.core.domain.features.recentsearch.SearchStoreImpl
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.internal.TripleSerializer

class MultiActionLambda2(private val target: Any, private val selector: Int) :
    (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (selector) {
        0 -> {
            val callback = target as (PlayerControlsAction) -> Unit
            val pipStatus = p1 as PipStatus
            callback(
                when (pipStatus) {
                    PipStatus.PIP_OPENED -> PlayerControlsAction.PipModeEntered
                    PipStatus.IN_APP_PIP_OPENED -> PlayerControlsAction.InAppPipModeEntered
                    PipStatus.PIP_CLOSED_BY_RESUMING -> PlayerControlsAction.PipModeExited
                    PipStatus.PIP_CLOSED_BY_CLOSING -> {
                        PlayerControlsAction.PipModeExitedLiveFullscreen
                    }
                }
            )
        }
        1 -> {
            val store = target as SearchStoreImpl
            val error = p1 as Throwable
            // The error is logged under the SearchStoreImpl tag with the throwable attached.
            store.logger.e(
                "SearchStoreImpl",
                "Failed to retrieve Search results",
                error,
            )
        }
        2 -> {
            val serializer = target as TripleSerializer<Any?, Any?, Any?>
            val descriptorBuilder = p1 as ClassSerialDescriptorBuilder
            // The element names and their order (first, second, third) define the serial layout,
            // so changing them changes the encoded form.
            descriptorBuilder.element("first", serializer.aSerializer.descriptor)
            descriptorBuilder.element("second", serializer.bSerializer.descriptor)
            descriptorBuilder.element("third", serializer.cSerializer.descriptor)
        }
        else -> {
            val action = target as () -> Unit
            val error = p1 as Throwable?
            action()
        }
    }
}
