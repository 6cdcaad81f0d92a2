/*
 * Adapts one of five actions to a single-argument function; kind picks the action, which is
 * applied to target with the argument p1. Kinds 0 to 3 return Unit. The fallback concatenates two
 * strings and returns the result, so target "ab" with p1 "c" gives "abc". A target or argument of
 * the wrong type throws at the cast.
 */
package unnamed

import com.valbelio.itvplayer.core.domain.category.entity.CategoryDomainEntity
import com.valbelio.itvplayer.core.domain.device.ConnectionMonitor
import com.valbelio.itvplayer.core.model.tooltip.TooltipType
import com.valbelio.itvplayer.dependencies.android.network.ConnectionMonitorImpl
import com.valbelio.itvplayer.feature.newandnext.NewAndNextViewModel
import com.valbelio.itvplayer.ui.main.itvx.port.ItvxMyItvxFragment

public class ConnectionAndNavigationFunction public constructor(
private val target: Any?,
private val kind: Int,
) :
    Function1<Any?, Any?> {
    public override fun invoke(p1: Any?): Any? = when (this.kind) {
        0 -> {
            val impl = this.target as ConnectionMonitorImpl
            val connection = p1 as ConnectionMonitor.ConnectionState
            impl.updateConnectionState(connectionState = connection)
            Unit
        }
        1 -> {
            @Suppress("UNCHECKED_CAST")
            val function = this.target as Function1<TooltipType, Unit>?
            (p1 as Boolean)
            function?.invoke(TooltipType.UPSELL)
            Unit
        }
        2 -> {
            val fragment = this.target as ItvxMyItvxFragment
            val s = p1 as String?
            if (s == null) {
                Unit
            } else {
                fragment.mainScreenNavigator.openProgrammePageWithProgrammeId(programmeId = `s`)
                // The pending programme id is cleared only after navigation has been requested. A
                // null id skips both calls.
                fragment.myListViewModel.clearNavigateToProgramme()
                Unit
            }
        }
        3 -> {
            val model = this.target as NewAndNextViewModel
            val entity = p1 as CategoryDomainEntity
            model.loadCategory(categoryDomainEntity = entity)
            Unit
        }
        else -> (this.target as String) + (`p1` as String)
    }
}
