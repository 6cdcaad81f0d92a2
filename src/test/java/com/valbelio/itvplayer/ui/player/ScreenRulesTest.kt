/*
 * Checks three small rules used around the player. PlayerModelErrorFactory keeps the code and
 * transaction id of a playlist service error and maps any other exception to an unexpected error.
 * SwipeToTimeConverterImpl returns the same time for a swipe and its sign-flipped mirror and tops
 * out at Int.MAX_VALUE. The PolicyDialogViewModel callbacks emit navigation targets in call order.
 */
package com.valbelio.itvplayer.ui.player

import com.valbelio.itvplayer.features.playlistplayer.PlayerErrorType
import com.valbelio.itvplayer.services.playlistservice.PlaylistServiceException
import com.valbelio.itvplayer.ui.dialogs.policy.PolicyDialogViewModel
import com.valbelio.itvplayer.ui.dialogs.policy.PolicyDialogViewModel.PolicyNavigation
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ScreenRulesTest {

    @Test
    fun playerErrorsKeepThePlaylistServiceResponse() {
        val factory = PlayerModelErrorFactory()
        // A 403 with transaction id tx-1 must come out as a PLAYLIST_SERVICE error that still
        // carries both values.
        val service = factory.create(PlaylistServiceException(403, "tx-1"))
        assertEquals(PlayerErrorType.PLAYLIST_SERVICE, service.playerErrorType)
        assertEquals(403, service.errorCode)
        assertEquals("tx-1", service.transactionId)

        val other = factory.create(IllegalStateException())
        // Any other exception becomes UNEXPECTED with code 0 and an empty message.
        assertEquals(PlayerErrorType.UNEXPECTED, other.playerErrorType)
        assertEquals(0, other.errorCode)
        assertEquals("", other.errorMessage)
    }

    @Test
    fun swipesSeekByDistanceTimesSpeedInEitherDirection() {
        val converter = SwipeToTimeConverterImpl()
        assertEquals(6845, converter.convertToMs(-100, 1000))
        // Negating both distance and speed gives the same result as the original pair.
        assertEquals(converter.convertToMs(100, -1000), converter.convertToMs(-100, 1000))
        // The largest inputs must give Int.MAX_VALUE instead of wrapping around.
        assertEquals(Int.MAX_VALUE, converter.convertToMs(Int.MAX_VALUE, Int.MAX_VALUE))
    }

    @Test
    fun policyLinksLeadToTheirPages() {
        val viewModel = PolicyDialogViewModel()
        val seen = mutableListOf<PolicyNavigation>()
        viewModel.navigation.observeForever { seen += it }
        // Both cookie callbacks lead to PrivacyAndCookiePolicies, so the expected list repeats
        // that target around ItvDotCom.
        viewModel.manageCookiesCallback()
        viewModel.itvDotComCallback()
        viewModel.cookiePolicyCallback()
        assertEquals(
            listOf(PolicyNavigation.PrivacyAndCookiePolicies, PolicyNavigation.ItvDotCom, PolicyNavigation.PrivacyAndCookiePolicies),
            seen
        )
    }
}
