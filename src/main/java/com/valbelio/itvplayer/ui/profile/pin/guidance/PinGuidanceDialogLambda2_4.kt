/*
 * Each call sends a TermsOfUse action to the view model's onAction and discards the Int argument.
 */
package com.valbelio.itvplayer.ui.profile.pin.guidance

class PinGuidanceDialogLambda2_4(
    val viewModel: PinGuidanceDialogViewModel
) : Function1<Int, Unit> {
    override operator fun invoke(p1: Int) {
        viewModel.onAction(PinGuidanceDialogViewModel.UiAction.TermsOfUse)
    }
}
