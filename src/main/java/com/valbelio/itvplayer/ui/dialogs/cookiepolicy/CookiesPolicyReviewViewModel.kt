/*
 * Turns the cookie dialog's UiAction values into either a navigation event or a coroutine that
 * saves an accept-all or reject-all choice. Saving runs in viewModelScope, so it stops when the
 * view model is cleared. On success the tracking services are reviewed before SaveCookiesSuccess
 * is posted, and on failure SaveCookiesError is posted. Results and navigation leave through
 * single live events exposed only as read-only LiveData, and separate methods send tracking events
 * through userJourneyTracker.
 */
package com.valbelio.itvplayer.ui.dialogs.cookiepolicy

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valbelio.itvplayer.core.domain.cookies.CookiesPreferencesWriter
import com.valbelio.itvplayer.core.domain.features.tracking.UserJourneyTracker
import com.valbelio.itvplayer.core.domain.features.tracking.events.screenopen.CookiesScreenOpenedEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.CookieUserJourneyEvent
import com.valbelio.itvplayer.core.domain.toggleableservices.TrackingServicesReviewer
import com.valbelio.itvplayer.ui.common.livedata.MutableSingleLiveEvent
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * ViewModel for the [CookiesPolicyReviewFragment]. Responsible for dealing with the actions from
 * the view.
 */
class CookiesPolicyReviewViewModel @Inject constructor(
    private val cookiesPreferencesWriter: CookiesPreferencesWriter,
    private val userJourneyTracker: UserJourneyTracker,
    private val trackingServicesReviewer: TrackingServicesReviewer,
) : ViewModel() {

    /**
     * Single live event, so each save result is delivered once and a newly attached observer,
     * such as one from a recreated view, does not receive it again.
     */
    private val mutableViewEvent = MutableSingleLiveEvent<ViewEvent>()
    val viewEvent: LiveData<ViewEvent> = mutableViewEvent

    /**
     * Navigation uses the same single-delivery type, so a destination is not opened a second time
     * when the fragment's view is recreated.
     */
    private val mutableNavigation = MutableSingleLiveEvent<Navigation>()
    val navigation: LiveData<Navigation> = mutableNavigation

    /**
     * Every UiAction case is handled here, so adding a subclass means adding a branch.
     */
    fun onAction(uiAction: UiAction) {
        when (uiAction) {
            UiAction.NavigateToPrivacyAndCookieInfo -> mutableNavigation.postValue(Navigation.PrivacyAndCookieInfo)
            // Each tap launches its own coroutine, so repeated taps start separate saves.
            UiAction.AcceptAllCookies -> viewModelScope.launch { setAllCookiesPreferences(true) }
            UiAction.RejectAllCookies -> viewModelScope.launch { setAllCookiesPreferences(false) }
            UiAction.NavigateToManageCookies -> mutableNavigation.postValue(Navigation.ManageCookies)
        }
    }

    /**
     * The writer returns a Kotlin Result, which fold splits into two branches; for example, Reject
     * calls acceptAll(false), and a failure there posts SaveCookiesError without calling review.
     */
    private suspend fun setAllCookiesPreferences(accepted: Boolean) {
        cookiesPreferencesWriter.acceptAll(accepted).fold(
            onSuccess = {
                trackingServicesReviewer.review()
                mutableViewEvent.postValue(ViewEvent.SaveCookiesSuccess)
            },
            onFailure = { mutableViewEvent.postValue(ViewEvent.SaveCookiesError) }
        )
    }

    fun sendAcceptAllCookiesClickEvent() {
        userJourneyTracker.sendUserJourneyEvent(CookieUserJourneyEvent.AcceptAllCookiesClick)
    }

    fun sendManageConsentCookiesClickEvent() {
        userJourneyTracker.sendUserJourneyEvent(CookieUserJourneyEvent.ManageConsentCookiesClick)
    }

    /**
     * The fragment calls this from onViewCreated, so the event is sent again each time the view is
     * recreated.
     */
    fun sendScreenOpenedEvent() {
        userJourneyTracker.sendScreenOpenedEvent(
            CookiesScreenOpenedEvent.CookiesPolicyReviewPopUpOpenedEvent
        )
    }

    sealed class UiAction {
        object NavigateToPrivacyAndCookieInfo : UiAction()
        object AcceptAllCookies : UiAction()
        object RejectAllCookies : UiAction()
        object NavigateToManageCookies : UiAction()
    }

    sealed class ViewEvent {
        object SaveCookiesSuccess : ViewEvent()
        object SaveCookiesError : ViewEvent()
    }

    /**
     * These targets are handled by the fragment's navigation observer.
     */
    sealed class Navigation {
        object PrivacyAndCookieInfo : Navigation()
        object ManageCookies : Navigation()
    }
}
