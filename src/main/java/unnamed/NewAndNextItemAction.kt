/*
 * Runs one of two actions picked by id, casting the untyped target and argument to the types that
 * action needs.
 */
package unnamed

import com.valbelio.itvplayer.core.domain.pretx.PreTxItem
import com.valbelio.itvplayer.core.model.newandnext.UpcomingEventCta
import com.valbelio.itvplayer.feature.newandnext.NewAndNextViewModel

class NewAndNextItemAction(
    private val id: Int,
    private val target: Any?,
    private val argument: Any?,
) : () -> Any? {

    override fun invoke(): Any? {
        when (id) {
            // Id 0 calls goToPretxPage with the item's legacyId and brandLegacyId, then records
            // the MORE_INFO upcoming journey. A target or argument of the wrong type throws
            // ClassCastException.
            0 -> {
                val newAndNextViewModel = target as NewAndNextViewModel
                val preTxItem = argument as PreTxItem
                newAndNextViewModel.goToPretxPage(preTxItem.legacyId, preTxItem.brandLegacyId)
                newAndNextViewModel.upcomingCtaUserJourney(preTxItem, UpcomingEventCta.MORE_INFO)
                return Unit
            }
            else -> return bo.app.z7.b(target as Class<*>, argument as bo.app.z7)
        }
    }
}
