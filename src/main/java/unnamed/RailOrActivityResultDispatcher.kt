/*
 * Runs one of two captured behaviours picked by caseIndex, casting first, second and the input
 * back to the types that case expects. Case 0 converts a TargetedContainer into a rail through the
 * HomePageCreator's railCreator; any other index reads an ActivityResult and passes its programme
 * id to one of two callbacks.
 */
package unnamed

import android.app.Activity
import androidx.activity.result.ActivityResult
import com.valbelio.itvplayer.core.model.munin.TargetedContainer
import com.valbelio.itvplayer.feature.home.creators.HomePageCreator
import com.valbelio.itvplayer.tilefactory.RailType

/**
 * Case 0 converts a container to a rail; any other case handles a programme selection result.
 */
class RailOrActivityResultDispatcher(
    private val caseIndex: Int,
    private val first: Any?,
    private val second: Any?
) : (Any?) -> Any? {
    override fun invoke(input: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                val  homePageCreator = first as HomePageCreator
                val railType = second as RailType?
                val targetedContainer = input as TargetedContainer
                // A null railType falls back to the type mapped from the container's displayType.
                return homePageCreator.railCreator.convertToRail(targetedContainer, railType ?: RailType.mapToRailType(targetedContainer.displayType))
            }
            else -> {
                val openViewAllPage = first as (String) -> Unit
                val openHubOrSmg = second as (String) -> Unit
                val result = input as ActivityResult
                // A non-OK result, or one without a programme id extra, calls neither callback.
                if (result.resultCode == Activity.RESULT_OK) {
                    val programmeId = result.data?.getStringExtra("programme_id_key")
                    val isProgrammeId = result.data?.getBooleanExtra("is_programme_id_key", false)
                    if (programmeId != null) {
                        // A flag that is false or absent from the intent sends the id to
                        // openHubOrSmg instead.
                        if (isProgrammeId == true) {
                            openViewAllPage(programmeId)
                        } else {
                            openHubOrSmg(programmeId)
                        }
                    }
                }
                Unit
            }
        }
    }
}
