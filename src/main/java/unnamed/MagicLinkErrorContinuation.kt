/*
 * Suspend wrapper that forwards to the magic link error view model's close-click handler and
 * returns its result.
 */
package unnamed

import com.valbelio.itvplayer.registration.signin.error.MagicLinkErrorViewModel

internal class MagicLinkErrorContinuation (
    private val viewModel: MagicLinkErrorViewModel,
) {
    suspend fun invokeSuspend() =
        viewModel.onCloseClick()
}
