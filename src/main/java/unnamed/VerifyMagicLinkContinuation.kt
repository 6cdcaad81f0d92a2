/*
 * Suspending wrapper that calls the magic link view model's verification and returns once it
 * finishes.
 */
package unnamed

import com.valbelio.itvplayer.registration.signin.magiclink.MagicLinkViewModel

class VerifyMagicLinkContinuation(
    private val viewModel: MagicLinkViewModel,
) {

    suspend fun verify() {
        viewModel.verifyMagicLink()
    }
}
