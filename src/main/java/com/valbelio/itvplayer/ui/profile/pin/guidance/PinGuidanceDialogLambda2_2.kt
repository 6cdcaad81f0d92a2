/*
 * Each call sends a ChangePinSetting action to the view model's onAction; the callback takes no
 * input.
 */
package com.valbelio.itvplayer.ui.profile.pin.guidance

class PinGuidanceDialogLambda2_2(
    val viewModel: PinGuidanceDialogViewModel
) : Function0<Unit> {
    override operator fun invoke() {
        viewModel.onAction(PinGuidanceDialogViewModel.UiAction.ChangePinSetting)
    }
}
