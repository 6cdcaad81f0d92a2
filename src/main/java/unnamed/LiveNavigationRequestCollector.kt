/*
 * Acts on each live-player navigation request it collects, using the given activity. Both
 * programme-page requests return a result intent to the caller and finish the activity. The
 * my-list toggle passes an add-or-remove attempt to the view model, and back navigation calls the
 * activity's exit routine. Each of these four branches then reports the request as handled; any
 * other request type does nothing and is not reported.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import com.valbelio.itvplayer.core.domain.features.mylist.attempt.AddToMyListAttempt
import com.valbelio.itvplayer.feature.live.LivePlayerActivity
import com.valbelio.itvplayer.feature.live.ui.player.controls.LiveNavigationRequest
import kotlinx.coroutines.flow.FlowCollector

class LiveNavigationRequestCollector(private val activity: LivePlayerActivity) : FlowCollector<LiveNavigationRequest> {
    override suspend fun emit(request: LiveNavigationRequest) {
        when (request) {
            is LiveNavigationRequest.OpenProgrammePageWithProgrammeId -> {
                val intent = Intent()
                // Both programme-page branches put their id under the same key, and this boolean
                // tells the receiver whether that id is a programme id (true) or a production id
                // (false).
                intent.putExtra("programme_id_key", request.programmeId)
                intent.putExtra("is_programme_id_key", true)
                activity.setResult(Activity.RESULT_OK, intent)
                activity.finish()
                activity.viewModel.navigationRequestHandled()
            }
            is LiveNavigationRequest.OpenProgrammePageWithProductionId -> {
                val intent = Intent()
                intent.putExtra("programme_id_key", request.productionId)
                intent.putExtra("is_programme_id_key", false)
                activity.setResult(Activity.RESULT_OK, intent)
                activity.finish()
                activity.viewModel.navigationRequestHandled()
            }
            is LiveNavigationRequest.ToggleMyList -> {
                // The source tags the attempt as coming from the live player's recommendations.
                activity.viewModel.addToMyListAttempt(
                    AddToMyListAttempt(
                        request.ccid,
                        request.shouldAddToMyList,
                        AddToMyListAttempt.Source.LivePlayerRecommendations,
                    ),
                )
                activity.viewModel.navigationRequestHandled()
            }
            is LiveNavigationRequest.NavigateBack -> {
                activity.performExit()
                activity.viewModel.navigationRequestHandled()
            }
            else -> {}
        }
    }
}
