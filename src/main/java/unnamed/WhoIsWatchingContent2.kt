/*
 * Draws the who-is-watching screen body inside the padding it is given: a full-size cropped
 * background, then either a loading view or the profile content. Reading the upsell and dimension
 * state values during composition makes this body recompose when they change. View model member
 * references pass straight through as event callbacks. The wrapped callbacks are remembered per
 * key, so the child receives the same instances until their inputs change.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import com.valbelio.itvplayer.core.ui.common.loading.LoadingView
import com.valbelio.itvplayer.feature.programme.ui.UpsellState
import com.valbelio.itvplayer.ui.profile.whoiswatching.WhoIsWatchingContent
import com.valbelio.itvplayer.ui.profile.whoiswatching.WhoIsWatchingDimension
import com.valbelio.itvplayer.ui.profile.whoiswatching.WhoIsWatchingViewModel

class WhoIsWatchingContent2(
    private val modifier: Modifier,
    private val uiState: WhoIsWatchingViewModel.WhoIsWatchingUiState,
    private val viewModel: WhoIsWatchingViewModel,
    private val onClose: () -> Unit,
    private val selectEnabled: Boolean,
    private val profiles: List<DisplayProfile>,
    private val onSelectProfile: (Profile, DisplayProfile) -> Unit,
    private val upsellState: State<UpsellState>,
    private val dimensionState: MutableState<WhoIsWatchingDimension>
) : @Composable (PaddingValues) -> Unit {
    @Composable
    override fun invoke(paddingValues: PaddingValues): Unit {
        // Padding comes after fillMaxSize, so the box fills all available space while its children
        // are inset by the given padding values.
        Box(
            modifier = modifier
                .fillMaxSize()
                .padding(paddingValues),
            contentAlignment = Alignment.TopStart,
        ) {
            // Declared first, the background is drawn beneath everything that follows in the Box,
            // and Crop scales it to cover the box, clipping any overflow.
            Image(
                painter = painterResource(id = com.valbelio.itvplayer.ui.R.drawable.ic_radial_background),
                contentDescription = "", // Decorative image
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop,
            )
            // While either flag is set, WhoIsWatchingContent is left out of composition entirely.
            if (uiState.isLoadingProfiles || uiState.isActivatingProfile) {
                LoadingView()
            } else {
                // Each wrapped callback is rebuilt only when its remember keys change. Callbacks
                // keyed on uiState are recreated on every new state object, and the upsell click
                // callback is recreated only when viewModel or onClose change.
                WhoIsWatchingContent(
                    upsellState = upsellState.value,
                    showUpsell = uiState.isShouldUpsell,
                    onUpsellClick = remember(viewModel, onClose) { BoundUnitLambdaFive(1, viewModel, onClose) },
                    onProfileSwitch = remember(uiState) { MixedSupplierFunction(uiState, 3) },
                    onProfileEdited = remember(uiState) { SwitchAction(uiState, 3) },
                    mainProfile = uiState.mainProfile,
                    onClose = remember(uiState) { DeferredActionSupplier(uiState, 5) },
                    onDeleteProfileClicked = remember(uiState) { LambdaDispatcher(uiState, 5) },
                    dimensionDetail = dimensionState.value,
                    selectEnabled = selectEnabled,
                    profiles = profiles,
                    onSelectProfile = onSelectProfile,
                    onAction = viewModel::onAction,
                    sendExposureEvent = viewModel::sendExposureEvent,
                    sendEventOnEditKidProfileClick = viewModel::sendEventOnEditKidProfileClick,
                    sendEventOnEditAdultProfileClick = viewModel::sendEventOnEditAdultProfileClick,
                )
            }
        }
    }
}
