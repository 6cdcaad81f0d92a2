/*
 * Turns choices made on the manage-cookies screen into stored cookie preferences and user-journey
 * tracking events. The view sends each UiAction to onAction, which routes it to one handler.
 * Saving a list and accepting all both work the same way. They first send a click event, then
 * start a viewModelScope coroutine. That coroutine sends a form event, writes through the
 * preferences writer, has the tracking-services reviewer re-check services, and emits a success or
 * error ViewEvent. getCookies supplies the list for display by reading stored cookies and mapping
 * them into CookieInfo objects.
 */
package com.valbelio.itvplayer.ui.settings.cookies

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valbelio.itvplayer.core.domain.cookies.CookiesPreferencesReader
import com.valbelio.itvplayer.core.domain.cookies.CookiesPreferencesWriter
import com.valbelio.itvplayer.core.domain.features.tracking.UserJourneyTracker
import com.valbelio.itvplayer.core.domain.features.tracking.events.screenopen.CookiesScreenOpenedEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.CookieFormEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.CookieUserJourneyEvent
import com.valbelio.itvplayer.core.domain.infrastructure.logging.DebugLog
import com.valbelio.itvplayer.core.domain.toggleableservices.TrackingServicesReviewer
import com.valbelio.itvplayer.ui.common.livedata.MutableSingleLiveEvent
import com.valbelio.itvplayer.ui.common.viewmodel.emit
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * View model that handles the business logic for the [ManageCookiesFragment]
 *
 * @param cookiesPreferencesWriter A [CookiesPreferencesWriter] to write and update cookies.
 * @param cookiesPreferencesReader A [CookiesPreferencesReader] to read cookies.
 * @param cookiesMapper A [CookiesViewDomainMapper] to map between stored cookies and
 * [CookieInfo] objects.
 * @param userJourneyTracker Tracking for user journey events
 * @param trackingServicesReviewer [TrackingServicesReviewer] to review the status of services
 * following changes to tracking consent
 */
@HiltViewModel
class ManageCookiesViewModel @Inject constructor(
    private val cookiesPreferencesWriter: CookiesPreferencesWriter,
    private val cookiesPreferencesReader: CookiesPreferencesReader,
    private val cookiesMapper: CookiesViewDomainMapper,
    private val userJourneyTracker: UserJourneyTracker,
    private val trackingServicesReviewer: TrackingServicesReviewer
) : ViewModel() {

    /**
     * Navigation and view events go through single-event holders, so a new observer does not
     * receive a value that was already delivered.
     */
    private val _navigationData = MutableSingleLiveEvent<CookieInfo>()
    /**
     * Read-only view of the navigation holder; it carries the CookieInfo whose details should be
     * shown next.
     */
    val navigation: LiveData<CookieInfo> get() = _navigationData

    /**
     * Both saveCookies and acceptAllCookies report their outcome only through this holder.
     */
    private val _viewEventData = MutableSingleLiveEvent<ViewEvent>()
    val viewEvent: LiveData<ViewEvent> get() = _viewEventData

    /**
     * SaveCookiesError covers two cases: a writer that returns false, and any exception thrown
     * inside the save coroutine.
     */
    sealed class ViewEvent {
        data object SaveCookiesSuccess : ViewEvent()
        data object SaveCookiesError : ViewEvent()
    }

    /**
     * onAction's when is exhaustive over this sealed class, so adding a subtype requires adding a
     * branch there as well.
     */
    sealed class UiAction {
        data object AcceptAllCookies : UiAction()
        data class SaveCookies(
            val cookies: List<CookieInfo>
        ) : UiAction()
        data class NavigateToCookieDetails(
            val cookieInfo: CookieInfo
        ) : UiAction()

        data class SendCookieChangedEvent(
            val cookieType: CookieInfo.Type,
            val isEnabled: Boolean
        ) : UiAction()
    }

    /**
     * Suspends while the reader loads the stored cookies; the mapper alone decides the contents
     * and order of the returned list.
     */
    suspend fun getCookies(): List<CookieInfo> {
        val storedCookies = cookiesPreferencesReader.getCookies()
        return cookiesMapper.mapToCookieInfo(storedCookies)
    }

    /**
     * isTablet is used only by the SendCookieChangedEvent branch; the other actions ignore it.
     */
    fun onAction(uiAction: UiAction, isTablet: Boolean) {
        when (uiAction) {
            UiAction.AcceptAllCookies -> acceptAllCookies()
            is UiAction.SaveCookies -> saveCookies(uiAction.cookies)
            is UiAction.NavigateToCookieDetails -> navigateToCookieDetails(uiAction.cookieInfo)
            is UiAction.SendCookieChangedEvent -> sendCookieChange(
                uiAction.cookieType,
                uiAction.isEnabled,
                isTablet
            )
        }
    }

    /**
     * ESSENTIAL yields null and sends nothing. For example, PROMOTIONS with isOn = true and
     * isTablet = false sends MarketingCookieToggleEvent(true, false).
     */
    fun sendCookieChange(type: CookieInfo.Type, isOn: Boolean, isTablet: Boolean) {
        val event = when (type) {
            CookieInfo.Type.ESSENTIAL -> {
                // No toggle event is sent for essential cookies
                null
            }
            CookieInfo.Type.PERFORMANCE ->
                CookieUserJourneyEvent
                    .PerformanceCookieToggleEvent(
                        enabled = isOn,
                        isTablet = isTablet
                    )
            CookieInfo.Type.PROMOTIONS ->
                CookieUserJourneyEvent.MarketingCookieToggleEvent(
                    isOn,
                    isTablet
                )
        }
        if (event != null) {
            userJourneyTracker.sendUserJourneyEvent(event)
        }
    }

    /**
     * The selection event for the cookie's type is sent first. postValue then delivers the
     * CookieInfo to observers later, on the main thread.
     */
    private fun navigateToCookieDetails(cookieInfo: CookieInfo) {
        when (cookieInfo.type) {
            CookieInfo.Type.ESSENTIAL ->
                userJourneyTracker.sendUserJourneyEvent(
                    CookieUserJourneyEvent.EssentialCookieSelectedEvent
                )
            CookieInfo.Type.PERFORMANCE ->
                userJourneyTracker.sendUserJourneyEvent(
                    CookieUserJourneyEvent.PerformanceCookieSelectedEvent
                )
            CookieInfo.Type.PROMOTIONS ->
                userJourneyTracker.sendUserJourneyEvent(
                    CookieUserJourneyEvent.MarketingCookieSelectedEvent
                )
        }
        _navigationData.postValue(cookieInfo)
    }

    // Writes the cookie states in a coroutine and emits the resulting save event.

    private fun saveCookies(cookies: List<CookieInfo>) {
        // Sent on the caller's thread before the coroutine starts, so the click is tracked even if
        // the write later fails.
        userJourneyTracker.sendUserJourneyEvent(CookieUserJourneyEvent.SaveAndCloseClick)

        viewModelScope
            .launch {
                try {
                    userJourneyTracker
                        .sendUserJourneyEvent(
                            CookieFormEvent.SaveAndExitCookiesFormSubmitEvent
                        )
                    val mappedCookies =
                        cookiesMapper.mapToStoredCookie(cookies)
                    // A false result does not throw; it leads to SaveCookiesError in the emit
                    // below.
                    val saveCookiesResult =
                        cookiesPreferencesWriter.writeCookieStates(mappedCookies)
                    // Runs after every write, whether it succeeded or not. If this call throws,
                    // the catch emits SaveCookiesError even though the preferences were already
                    // written.
                    trackingServicesReviewer.reviewServicesAvailability()
                    _viewEventData.emit {
                        if (saveCookiesResult) {
                            ViewEvent.SaveCookiesSuccess
                        } else {
                            ViewEvent.SaveCookiesError
                        }
                    }
                } catch (t: Throwable) {
                    // Any failure in tracking, mapping, writing or reviewing lands here; it is
                    // logged under TAG and shown to the view as a save error.
                    DebugLog.e(TAG, "Error in saveCookies()", t)
                    _viewEventData.emit { ViewEvent.SaveCookiesError }
                }
            }
    }

    // Enables all cookies in a coroutine and emits the resulting save event.

    private fun acceptAllCookies() {
        userJourneyTracker.sendUserJourneyEvent(CookieUserJourneyEvent.AcceptAllClick)
        viewModelScope.launch {
            try {
                userJourneyTracker.sendUserJourneyEvent(
                    CookieFormEvent.AcceptAllCookiesFormSubmitEvent
                )
                // Sets every cookie to enabled through the writer, independent of the list the
                // view currently shows.
                val saveAllCookiesResult = cookiesPreferencesWriter.updateAllCookies(true)
                // As in saveCookies, services are re-checked after the write whatever its result.
                trackingServicesReviewer.reviewServicesAvailability()
                _viewEventData.emit {
                    if (saveAllCookiesResult) {
                        ViewEvent.SaveCookiesSuccess
                    } else {
                        ViewEvent.SaveCookiesError
                    }
                }
            } catch (t: Throwable) {
                DebugLog.e(TAG, "Error in acceptAllCookies()", t)
                _viewEventData.emit { ViewEvent.SaveCookiesError }
            }
        }
    }

    /**
     * Uses the tracker's screen-opened channel rather than a user-journey event.
     */
    fun sendScreenOpenedEvent() {
        userJourneyTracker.sendScreenOpenedEvent(
            CookiesScreenOpenedEvent.ManageCookiesScreenOpenedEvent
        )
    }

    companion object {
        /**
         * Log tag passed to DebugLog.e by both save paths.
         */
        private const val TAG = "ManageCookiesViewModel"
    }
}
