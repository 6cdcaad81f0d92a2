/*
 * Presenter for the postcode screen, which turns a postcode into a stored broadcaster name and
 * then either opens the main screen or shows a restricted-content notice.
 * requestBroadcasterByPostcode validates the postcode, calls the broadcaster service, clears the
 * feed repository, stores the returned name and hands it to
 * checkIfContentIsRestrictedDueToLocation. An UNKNOWN broadcaster stops at the notice, and
 * restrictedContentAcknowledged must then be called to go on to navigateToMainActivity. The other
 * public methods either read the stored name or store UNKNOWN, and all of them leave through the
 * same navigation helper.
 */
package com.valbelio.itvplayer.ui.postcode

import com.valbelio.itvplayer.dependencies.android.resources.ResourceProvider
import com.valbelio.itvplayer.device.storage.PersistentStorageReader
import com.valbelio.itvplayer.device.storage.PersistentStorageWriter
import com.valbelio.itvplayer.entities.feed.BroadcasterName
import com.valbelio.itvplayer.features.tracking.UserJourneyTracker
import com.valbelio.itvplayer.features.tracking.events.PostcodeScreenOpenedEvent
import com.valbelio.itvplayer.features.uservalidation.postcode.PostcodeValidator
import com.valbelio.itvplayer.infrastructure.threading.SchedulersApplier
import com.valbelio.itvplayer.repositories.FeedRepository
import com.valbelio.itvplayer.services.BroadcasterService
import com.valbelio.itvplayer.services.BroadcasterServiceError
import com.valbelio.itvplayer.services.BroadcasterServiceResponse
import com.valbelio.itvplayer.ui.Navigator
import com.valbelio.itvplayer.ui.R
import com.valbelio.itvplayer.ui.common.mothers.MotherPresenter

class PostcodePresenterImpl(
    private val view: PostcodeView,
    private val persistentStorageReader: PersistentStorageReader,
    private val persistentStorageWriter: PersistentStorageWriter,
    private val userJourneyTracker: UserJourneyTracker,
    private val broadcasterService: BroadcasterService,
    private val navigator: Navigator,
    private val resourceProvider: ResourceProvider,
    private val schedulersApplier: SchedulersApplier,
    private val feedRepository: FeedRepository,
    private val postcodeValidator: PostcodeValidator
) : MotherPresenter(), PostcodePresenter {

    /**
     * Check if the content is restricted due to location
     * In case of restriction, notify the user else go to main activity
     */
    private fun checkIfContentIsRestrictedDueToLocation(
        broadcaster: String?,
        shouldShowWhoIsWatching: Boolean?
    ) {
        // UNKNOWN can come from the service or from setBroadcasterToUnknown; in both cases nothing
        // navigates until the user acknowledges the notice.
        if (broadcaster == BroadcasterName.UNKNOWN.value) {
            view.displayRestrictedContent()
        } else {
            navigateToMainActivity(shouldShowWhoIsWatching)
        }
    }

    override fun goToPrivacyNotice() {
        navigator.goToPrivacyAndCookiePolicies()
    }

    override fun isBroadcasterKnown(shouldShowWhoIsWatching: Boolean?): Boolean {
        // Navigation is a side effect of the check, so a true result means the screen is already
        // finishing.
        return if (persistentStorageReader.getBroadcasterName() == BroadcasterName.UNKNOWN.value) {
            false
        } else {
            navigateToMainActivity(shouldShowWhoIsWatching)
            true
        }
    }

    private fun navigateToMainActivity(shouldShowWhoIsWatching: Boolean?) {
        // Only an explicit true skips opening the main activity, so null and false behave alike.
        // For example, null calls goToMainActivity and then finish, while true only calls finish.
        if (shouldShowWhoIsWatching == true) {
            view.finish()
        } else {
            navigator.goToMainActivity()
            view.finish()
        }
    }

    override fun onStart() {
        super.onStart()
        // A screen-opened event is sent on every start, after the base presenter's onStart.
        userJourneyTracker.sendScreenOpenedEvent(PostcodeScreenOpenedEvent())
    }

    override fun requestBroadcasterByPostcode(
        postcode: String,
        shouldShowWhoIsWatching: Boolean?
    ) {
        // An invalid postcode never reaches the service and gets the same not-found title as a
        // NOT_FOUND or INVALID_FORMAT response.
        if (!postcodeValidator.validate(postcode)) {
            view.displayErrorPostcodeEntry(resourceProvider.getString(R.string.postcode_postcode_not_found_title))
        } else {
            // The subscription is registered with addToDisposables, and the view calls happen in
            // the callback after applyIoToMainOnSingle is composed.
            addToDisposables(
                broadcasterService.getBroadcaster(postcode)
                    .compose(schedulersApplier.applyIoToMainOnSingle())
                    .subscribe { response: BroadcasterServiceResponse ->
                        val broadcaster = response.broadcaster
                        val error = response.error
                        // The feed is cleared on every response, including error responses, before
                        // the broadcaster is looked at.
                        feedRepository.clear()
                        // A non-null broadcaster wins, so any error in the same response is
                        // ignored.
                        if (broadcaster != null) {
                            persistentStorageWriter.setBroadcasterName(broadcaster)
                            checkIfContentIsRestrictedDueToLocation(
                                broadcaster,
                                shouldShowWhoIsWatching
                            )
                        } else when (error) {
                            // Any error other than the three listed, or a null error, leaves the
                            // view unchanged.
                            BroadcasterServiceError.NETWORK_ERROR -> view.displayErrorPostcodeEntry(
                                resourceProvider.getString(R.string.postcode_postcode_error_title)
                            )
                            BroadcasterServiceError.NOT_FOUND,
                            BroadcasterServiceError.INVALID_FORMAT -> view.displayErrorPostcodeEntry(
                                resourceProvider.getString(R.string.postcode_postcode_not_found_title)
                            )
                            else -> {
                            }
                        }
                    }
            )
        }
    }

    override fun restrictedContentAcknowledged(shouldShowWhoIsWatching: Boolean?) {
        navigateToMainActivity(shouldShowWhoIsWatching)
    }

    override fun setBroadcasterToUnknown(shouldShowWhoIsWatching: Boolean?) {
        // UNKNOWN is stored first, so this path always ends at the restricted notice rather than
        // navigating.
        persistentStorageWriter.setBroadcasterName(BroadcasterName.UNKNOWN.value)
        checkIfContentIsRestrictedDueToLocation(
            BroadcasterName.UNKNOWN.value,
            shouldShowWhoIsWatching
        )
    }
}
