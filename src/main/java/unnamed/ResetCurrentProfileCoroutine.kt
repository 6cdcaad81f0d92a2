/*
 * Invokes the view model's resetCurrentProfileUseCase from a suspending context.
 */
package unnamed

import com.valbelio.itvplayer.ui.profile.whoiswatching.WhoIsWatchingViewModel

suspend fun ResetCurrentProfileCoroutine(viewModel: WhoIsWatchingViewModel) {
    viewModel.resetCurrentProfileUseCase.invoke()
}
