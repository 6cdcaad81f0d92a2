package com.valbelio.itvplayer.ui.common.playback.attempt.checks

import com.valbelio.itvplayer.features.premium.PremiumInfoProvider
import com.valbelio.itvplayer.ui.Navigator
import com.valbelio.itvplayer.ui.common.playback.attempt.PlaybackAttempt
import com.valbelio.itvplayer.ui.dialogs.DialogMessenger
import com.valbelio.itvplayer.ui.dialogs.DialogNavigator
import javax.inject.Inject

/**
 * Displays the ad content dialog when
 *
 * a) A subscription is active AND
 * b) The production requires ads.
 *
 * Otherwise the callback is called straight away.
 */
class LicenseCheck @Inject constructor(
  dialogNavigator: DialogNavigator,
  private val dialogMessenger: DialogMessenger,
  private val premiumInfoProvider: PremiumInfoProvider,
  private val navigator: Navigator,
) : PlaybackCheck(dialogNavigator) {

  /**
   * No loading spinner is requested while this check runs.
   */
  override val showLoadingSpinner: Boolean = false

  override fun check(playbackAttempt: PlaybackAttempt, callback: () -> Unit) {
    // Without an active subscription no dialog is shown and the attempt stays valid.
    if (!premiumInfoProvider.hasActiveSubscription()) {
      callback.invoke()
      return
    }
    val production = playbackAttempt.production
    // A missing production is treated like one that needs no ads.
    if (production == null || !production.isAdsRequired) {
      callback.invoke()
      return
    }
    dialogNavigator.displayAdContentDialog()
    // The dialog is shown before listening starts. The callback then runs only once a response
    // arrives.
    listenForDialogResult(playbackAttempt, callback)
  }

  /**
   * Listens out for the response from the DialogNavigator.
   *
   * If the user presses 'OK' the playback attempt stays valid.
   * If the user presses View FAQs the playback attempt is invalidated and they are navigated
   * to the FAQs.
   * Any other response invalidates the playback attempt.
   * The callback is called in every case.
   */
  fun listenForDialogResult(playbackAttempt: PlaybackAttempt, callback: () -> Unit) {
    val disposable = dialogMessenger
      .getDialogNotifier()
      .take(1)
      .subscribe {
        when (it) {
          DialogMessenger.DialogResponse.OK -> callback.invoke()
          DialogMessenger.DialogResponse.NEUTRAL -> {
            playbackAttempt.isValid = false
            navigator.goToFaqs()
            callback.invoke()
          }
          else -> {
            // Any other response (e.g. the back button) invalidates the attempt
            // without navigating anywhere.
            playbackAttempt.isValid = false
            callback.invoke()
          }
        }
      }
    addToDisposables(disposable)
  }
}
