/*
 * Lays out the match centre screen as a top-start column, padded by the scaffold's inner padding,
 * that shows EvratoView once a page tracking id is available. The view model's event handler and
 * its loading, success and error tracking methods are passed to the view as callbacks.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.valbelio.itvplayer.feature.evrato.EvratoMatchCentreViewModel
import com.valbelio.itvplayer.feature.evrato.ui.EvratoView

@Composable
private fun MatchCentreContent(
    innerPadding: PaddingValues,
    pageTrackingId: State<String?>,
    viewModel: EvratoMatchCentreViewModel
) {
    Column(
        modifier = Modifier
            .padding(innerPadding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // While the tracking id is null, nothing is drawn inside the column. Reading value here
        // makes this part recompose when the id arrives.
        pageTrackingId.value?.let { trackingId ->
            val eventCallback = remember(viewModel) {
                // Remembered per viewModel so EvratoView receives the same function references
                // across recompositions instead of new ones each time; a different viewModel
                // yields new references.
                viewModel::onEventReceived
            }

            // The loading, success and error tracking callbacks are kept stable per viewModel in
            // the same way as the event callback.
            val loadingCallback = remember(viewModel) {
                viewModel::trackEvratoLoading
            }

            val successCallback = remember(viewModel) {
                viewModel::trackEvratoSuccess
            }

            val errorCallback = remember(viewModel) {
                viewModel::trackEvratoError
            }
            EvratoView(
                trackingId,
                eventCallback,
                loadingCallback,
                successCallback,
                errorCallback,
            )
        }
    }

}
