/*
 * Plays an ad break by walking its adverts in order: each advert's URL is fetched off the main
 * thread into a list of ad items, and each item is either reported as skipped or verified and sent
 * to the listener as a play request. Fetch results, verifier outcomes and player callbacks all
 * flow into finishedHandlingCurrentAd, which moves to the next item, then the next advert, and
 * reports the break finished when none remain. Position lives in two indices shared by these
 * callbacks, with -1 meaning no break is in progress. play must run before any player callback,
 * since it sets the lateinit fields those paths read.
 */
package com.valbelio.itvplayer.features.playlistplayer.adhandling

import com.valbelio.itvplayer.device.storage.PersistentStorageReader
import com.valbelio.itvplayer.entities.ad.AdItem
import com.valbelio.itvplayer.entities.ad.AdType
import com.valbelio.itvplayer.entities.content.Advert
import com.valbelio.itvplayer.entities.content.ContentBreak
import com.valbelio.itvplayer.entities.content.ContentBreakType
import com.valbelio.itvplayer.features.player.MediaType
import com.valbelio.itvplayer.features.player.PlayRequest
import com.valbelio.itvplayer.features.player.Player
import com.valbelio.itvplayer.features.player.PlayerError
import com.valbelio.itvplayer.features.playlistplayer.CurrentAd
import com.valbelio.itvplayer.infrastructure.logging.Logger
import com.valbelio.itvplayer.infrastructure.threading.ThreadProvider
import com.valbelio.itvplayer.services.AdService
import com.valbelio.itvplayer.tracking.openmeasurement.Load
import com.valbelio.itvplayer.tracking.openmeasurement.ViewabilityTracker

import io.reactivex.disposables.Disposable

const val LOG_TAG = "VastParser"

class ContentBreakCoordinatorImpl(
    private val adService: AdService,
    private val adVerifier: AdVerifier,
    private val adImpressionSender: AdImpressionSender,
    private val adErrorSender: AdErrorSender,
    private val adEventSender: AdEventSender,
    private val threadProvider: ThreadProvider,
    private val logger: Logger,
    private val viewabilityTracker: ViewabilityTracker,
    private val persistentStorageReader: PersistentStorageReader
) : ContentBreakCoordinator {

    private lateinit var adContentType: ContentBreakType
    private var adItemsDisposable: Disposable? = null
    private lateinit var advertCollections: List<Advert>
    private var listener: ContentBreakCoordinator.Listener = NullListener()
    private lateinit var playerControl: Player.Controls

    private var advertItems: List<AdItem> = listOf()

    /**
     * Starts at -1 so the first prepareNextAdCollection call moves it to 0; getCurrentAd returns
     * null while it is -1.
     */
    private var currentAdCollectionIndex = -1
    /**
     * Index into advertItems, the items of the current advert; set to 0 when a fetched list
     * arrives.
     */
    private var currentAdItemIndex = -1
    private var playingAd: AdItem? = null
    private var currentAdIsSkipAd = false

    private fun adItemShouldNotBeTracked(adItem: AdItem): Boolean {
        return adItem.type == AdType.IDENT || adItem.type == AdType.SPONSOR
    }

    /**
     * Reads advertCollections at the current index, so it is only valid while an advert is
     * selected; it is reached from startViewability after verification.
     */
    private fun collectionShouldNotBeTracked(): Boolean {
        return advertCollections[currentAdCollectionIndex].isIdent ||
                advertCollections[currentAdCollectionIndex].isSponsor
    }

    private fun currentAdCollectionExists(): Boolean {
        return currentAdCollectionIndex < advertCollections.size
    }

    /**
     * advertItems still holds the previous advert's items until a new fetch replaces them.
     */
    private fun currentAdItemExists(): Boolean {
        return currentAdCollectionExists() && currentAdItemIndex < advertItems.size
    }

    private fun fetchAdItems(url: String) {
        // The subscription is kept so release can dispose it. Results arrive on the main thread,
        // so index changes happen there. An empty list or an error skips the whole advert.
        adItemsDisposable = adService.getAdItems(url)
            .subscribeOn(threadProvider.ioThread)
            .observeOn(threadProvider.mainThread)
            .subscribe({ items: List<AdItem> ->
                if (items.isEmpty()) {
                    finishedHandlingCurrentAd()
                } else {
                    advertItems = items
                    currentAdItemIndex = 0
                    handleAdItem(advertItems[currentAdItemIndex])
                }
            }, { error: Throwable ->
                logger.e(LOG_TAG, "Error parsing ad from vast response: ${error.message}")
                finishedHandlingCurrentAd()
            })
    }

    /**
     * Items come before adverts. Example: with two adverts, the first having 3 items, at item
     * index 2 no next item exists (3 < 3 is false), but 0 + 1 < 2 holds, so advert 1 is fetched.
     */
    private fun finishedHandlingCurrentAd() {
        playingAd = null
        currentAdIsSkipAd = false
        when {
            nextAdItemExists() -> {
                prepareNextAdItem()
            }
            nextAdCollectionExists() -> {
                prepareNextAdCollection()
            }
            else -> {
                // Resetting to -1 makes getCurrentAd return null once the break is over.
                currentAdCollectionIndex = -1
                listener.onBreakFinished()
            }
        }
    }

    /**
     * playingAd may be null here, for example between items or for a skip ad.
     */
    override fun getCurrentAd(): CurrentAd? {
        return if (currentAdCollectionIndex != -1) {
            CurrentAd(
                currentAdCollectionIndex,
                playingAd,
                advertCollections[currentAdCollectionIndex].type,
                currentAdIsSkipAd
            )
        } else {
            null
        }
    }

    private fun handleAdItem(adItem: AdItem) {
        if (adItem.isSkipAd) {
            handleSkipAd(adItem)
            return
        }
        // Verification reports back through a listener; an invalid item is passed over and the
        // next one is tried.
        adVerifier.verifyFor(adItem, object : AdVerifier.Listener {
            override fun invalid() {
                finishedHandlingCurrentAd()
            }

            override fun valid() {
                // playingAd is set before the play request so that a later playback error can
                // report this ad.
                playingAd = adItem
                startViewability(adItem)
                adImpressionSender.sendFor(adItem)
                adEventSender.sendFor(adItem.events, adItem.duration, playerControl)
                listener.onPlayRequest(
                    PlayRequest(adItem.mediaUrl!!, MediaType.MP4, 0L, false, false, null, null, false)
                )
            }
        })
    }

    /**
     * A skip ad sends an impression but no play request. The flag is set before onAdSkipped so
     * getCurrentAd reports it as a skip ad during that callback, and finishedHandlingCurrentAd
     * clears it afterwards.
     */
    private fun handleSkipAd(adItem: AdItem) {
        currentAdIsSkipAd = true
        adImpressionSender.sendFor(adItem)
        listener.onAdSkipped()
        finishedHandlingCurrentAd()
    }

    private fun nextAdCollectionExists(): Boolean {
        return currentAdCollectionIndex + 1 < advertCollections.size
    }

    private fun nextAdItemExists(): Boolean {
        return currentAdCollectionExists() && currentAdItemIndex + 1 < advertItems.size
    }

    override fun onPlaybackEnded() {
        finishedHandlingCurrentAd()
    }

    /**
     * The break only advances when an ad was playing; an error with no playing ad leaves the
     * position unchanged.
     */
    override fun onPlaybackError(playerError: PlayerError) {
        viewabilityTracker.finishSession()
        playingAd?.let { ad ->
            adErrorSender.sendFor(ad)
            finishedHandlingCurrentAd()
        }
    }

    /**
     * The lateinit fields are assigned before prepareNextAdCollection reads them.
     */
    override fun play(contentBreak: ContentBreak, playerControl: Player.Controls) {
        this.playerControl = playerControl
        advertCollections = contentBreak.adverts
        adContentType = contentBreak.type
        prepareNextAdCollection()
    }

    private fun prepareNextAdCollection() {
        currentAdCollectionIndex++
        if (currentAdCollectionExists()) {
            fetchAdItems(advertCollections[currentAdCollectionIndex].url)
        } else {
            currentAdCollectionIndex = -1
            currentAdItemIndex = -1
            listener.onBreakFinished()
        }
    }

    private fun prepareNextAdItem() {
        currentAdItemIndex++
        if (currentAdItemExists()) {
            handleAdItem(advertItems[currentAdItemIndex])
        } else {
            prepareNextAdCollection()
        }
    }

    /**
     * onBreakFinished is not called here. Disposing the pending fetch stops its result from
     * restarting the break after release.
     */
    override fun release() {
        playingAd?.let {
            playingAd = null
            viewabilityTracker.finishSession()
        }
        adEventSender.release()
        adItemsDisposable?.run {
            if (!isDisposed) {
                dispose()
            }
        }
    }

    override fun setListener(listener: ContentBreakCoordinator.Listener) {
        this.listener = listener
    }

    /**
     * Any one of the three conditions is enough to suppress tracking.
     */
    private fun shouldNotStartViewabilityForAdItem(adItem: AdItem): Boolean {
        return collectionShouldNotBeTracked() ||
                adItemShouldNotBeTracked(adItem) ||
                viewabilitySdkIsDisabled()
    }

    private fun startViewability(adItem: AdItem) {
        if (shouldNotStartViewabilityForAdItem(adItem)) {
            return
        }
        // The session is created and started before the load event and the impression are sent.
        viewabilityTracker.run {
            createSession(adItem.adVerificationScripts)
            registerViews()
            startSession()
            sendEvent(Load(adContentType))
            loadImpression()
        }
    }

    private fun viewabilitySdkIsDisabled(): Boolean {
        return !persistentStorageReader.isViewabilityEnabled
    }

    /**
     * The default listener, so callbacks made before setListener do nothing.
     */
    class NullListener : ContentBreakCoordinator.Listener {
        override fun onPlayRequest(playRequest: PlayRequest) {}
        override fun onAdSkipped() {}
        override fun onBreakFinished() {}
    }
}
