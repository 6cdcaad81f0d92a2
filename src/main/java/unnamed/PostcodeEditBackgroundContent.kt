package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.valbelio.itv.feature.postcode.PostcodeEditScreen
import com.valbelio.itv.feature.postcode.PostcodeEditViewModel
import com.valbelio.itvplayer.core.ui.common.WindowInfo

/**
 * The postcode edit form on its background: the field is the view model's input, checked when
 * entered and saved on continue; back is tracked before it leaves.
 */
@Composable
fun PostcodeEditBackgroundContent(
    info: WindowInfo,
    model: PostcodeEditViewModel,
    isFromSettings: Boolean,
    onBack: () -> Unit,
    events: State<PostcodeEditViewModel.UiState>,
) {
    val state = events.value
    PostcodeEditScreen(
        info = info,
        onBack = PostcodeBackClickAction(model, !isFromSettings, onBack)::invoke,
        onPostcodeChange = model::onPostcodeChanged,
        store = model,
        state = state.postcodeState,
        onContinue = {},
        onPostcodeSubmit = model::savePostcode,
        onPostcodeEntered = model::checkPostcode,
        isEnabled = !state.savingPostcode,
        isLoading = state.savingPostcode,
    )
}
