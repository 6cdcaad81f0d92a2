/*
 * Dispatches on caseIndex to one of three captured behaviours, casting first, second and the input
 * to the types that case expects. Case 0 adds key and value elements to a descriptor builder. Case
 * 1 asks the fragment's view model to remove a download. Any other index forwards a login result
 * together with its source.
 */
package unnamed

import com.valbelio.itvplayer.core.domain.login.LoginSource
import com.valbelio.itvplayer.core.model.downloads.OfflineProductionItem
import com.valbelio.itvplayer.ui.main.itvx.port.ProgrammeFragment
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder

class SerializerDownloadLoginDispatcher(
    private val caseIndex: Int,
    private val first: Any?,
    private val second: Any?,
) : (Any?) -> Any {
    override fun invoke(input: Any?): Any {
        return when (caseIndex) {
            0 -> {
                val keySerializer = first as KSerializer<*>
                val valueSerializer = second as KSerializer<*>
                val mapSerialDescriptor = input as ClassSerialDescriptorBuilder
                // Elements are added key first and then value, which fixes their indices as 0 and
                // 1 in the built descriptor.
                mapSerialDescriptor.element("key", keySerializer.descriptor)
                mapSerialDescriptor.element("value", valueSerializer.descriptor)
                Unit
            }
            1 -> {
                val programmeFragment = first as ProgrammeFragment
                val offlineProductionItem = second as OfflineProductionItem
                // The clicked item itself is only checked; the captured item is the one removed.
                input as OfflineProductionItem
                programmeFragment.viewModel.onDownloadRemovedClick(offlineProductionItem.offlineProduction)
                Unit
            }
            else -> {
                val onLoginCompleted = first as (Boolean, LoginSource) -> Unit
                val loginSource = second as LoginSource
                val result = input as Boolean
                // Returns whatever onLoginCompleted returns, which is Unit for this function type.
                return onLoginCompleted(result, loginSource)
            }
        }
    }
}
