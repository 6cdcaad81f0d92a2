/*
 * Each call sends a ForgottenPin action to the view model's onAction and ignores the Int argument.
 */
package com.valbelio.itvplayer.ui.profile.pin.guidance

class PinGuidanceDialogLambda2_3(
    val viewModel: PinGuidanceDialogViewModel
) : Function1<Int, Unit> {
    override operator fun invoke(p1: Int) {
        viewModel.onAction(PinGuidanceDialogViewModel.UiAction.ForgottenPin)
    }
}
