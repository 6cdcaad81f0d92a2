package com.valbelio.itvplayer.ui.common.mothers

import com.valbelio.itvplayer.core.domain.session.UserSession
import com.valbelio.itvplayer.ui.Navigator
import com.valbelio.itvplayer.ui.dialogs.DialogNavigator
import io.reactivex.Single

abstract class MotherWebViewModel(
  val navigator: Navigator,
  private val userSession: UserSession,
  private val dialogNavigator: DialogNavigator
) : MotherViewModel() {
  fun redirectToApp() {
    val disposable = refreshUser().subscribe {
      // Once the user has been checked we move on to the main activity,
      // whatever the result of the check.
      navigator.goToMainActivity()
    }
    disposable.addToDisposables()
  }

  fun refreshUser(): Single<Boolean> {
    // The spinner is shown before the check starts; doAfterTerminate hides it once the user check
    // succeeds or fails, so callers of refreshUser don't hide it themselves.
    dialogNavigator.displayLoadingSpinner()
    return userSession
      .isUserStillValid()
      .doAfterTerminate { dialogNavigator.hideLoadingSpinner() }
  }

  abstract fun fetchUrl(): Single<String>

  fun startedLoading() {
    dialogNavigator.displayLoadingSpinnerIfNecessary()
  }

  fun stoppedLoading() {
    dialogNavigator.hideLoadingSpinner()
    // Runs only after the spinner is hidden, so overrides can rely on that order.
    onLoadingStopped()
  }

  /**
   * Called after the loading spinner has been hidden when loading has stopped -
   * this is meant to allow certain child classes to run some additional logic at a specific point.
   *
   * You should NOT override this in order to initiate loading.
   */
  open fun onLoadingStopped() {}
}
