/*
 * Wraps the nullable string it receives in a WatchNow action and sends it to the view model's
 * onAction, passing null through unchanged.
 */
package com.valbelio.itvplayer.ui.profile.pin.guidance

class PinGuidanceDialogLambda2_1(
    val viewModel: PinGuidanceDialogViewModel
) : Function1<String?, Unit> {
    override operator fun invoke(p1: String?) {
        viewModel.onAction(PinGuidanceDialogViewModel.UiAction.WatchNow(p1))
    }
}
