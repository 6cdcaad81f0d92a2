/*
 * Suspending wrapper that calls the view model's sendMagicLinkEmail and does nothing else.
 */
package unnamed

import com.valbelio.itvplayer.registration.signin.magiclink.MagicLinkViewModel

internal suspend fun MagicLinkViewModel.sendMagicLinkEmailContinuation() {
    sendMagicLinkEmail()
}
