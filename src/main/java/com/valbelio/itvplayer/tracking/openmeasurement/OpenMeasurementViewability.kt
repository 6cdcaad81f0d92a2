/*
 * Reports ad viewability through the OM SDK. initialize activates the SDK, and createSession
 * builds an ad session from the bundled OM JavaScript and the ad's verification scripts.
 * startSession creates the impression and media event publishers and starts the session, after
 * which loadImpression, sendEvent and the view-registration methods forward to it. The
 * sessionStarted flag gates every call, so anything made before createSession succeeds is ignored.
 * An AdComplete event or a call to finishSession closes the session and clears the flag.
 */
package com.valbelio.itvplayer.tracking.openmeasurement

import android.content.Context
import android.view.View
import com.valbelio.itvplayer.core.domain.infrastructure.logging.Logger
import com.valbelio.itvplayer.core.domain.infrastructure.threading.SchedulersApplier
import com.valbelio.itvplayer.core.domain.tracking.openmeasurement.AdComplete
import com.valbelio.itvplayer.core.domain.tracking.openmeasurement.AdStart
import com.valbelio.itvplayer.core.domain.tracking.openmeasurement.Click
import com.valbelio.itvplayer.core.domain.tracking.openmeasurement.FirstQuartile
import com.valbelio.itvplayer.core.domain.tracking.openmeasurement.Load
import com.valbelio.itvplayer.core.domain.tracking.openmeasurement.MidPoint
import com.valbelio.itvplayer.core.domain.tracking.openmeasurement.ThirdQuartile
import com.valbelio.itvplayer.core.domain.tracking.openmeasurement.ViewabilityEvent
import com.valbelio.itvplayer.core.domain.tracking.openmeasurement.ViewabilityInitializer
import com.valbelio.itvplayer.core.domain.tracking.openmeasurement.ViewabilityTracker
import com.valbelio.itvplayer.core.model.ad.AdVerificationScript
import com.valbelio.itvplayer.core.model.content.ContentBreakType
import com.iab.omid.library.valbelio.Omid
import com.iab.omid.library.valbelio.adsession.AdEvents
import com.iab.omid.library.valbelio.adsession.AdSession
import com.iab.omid.library.valbelio.adsession.AdSessionConfiguration
import com.iab.omid.library.valbelio.adsession.AdSessionContext
import com.iab.omid.library.valbelio.adsession.CreativeType
import com.iab.omid.library.valbelio.adsession.ImpressionType
import com.iab.omid.library.valbelio.adsession.Owner
import com.iab.omid.library.valbelio.adsession.Partner
import com.iab.omid.library.valbelio.adsession.VerificationScriptResource
import com.iab.omid.library.valbelio.adsession.media.InteractionType
import com.iab.omid.library.valbelio.adsession.media.MediaEvents
import com.iab.omid.library.valbelio.adsession.media.Position
import com.iab.omid.library.valbelio.adsession.media.VastProperties
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.io.BufferedReader
import java.net.URL

class OpenMeasurementViewability(
    private val logger: Logger,
    packageName: String,
    appVersion: String,
    private val schedulersApplier: SchedulersApplier,
    private val context: Context
) : ViewabilityTracker, ViewabilityViewRegister, ViewabilityInitializer {

    /**
     * Read once at construction from the app's assets; a missing asset makes the constructor
     * throw.
     */
    private val scriptContent: String
    /**
     * Assigned only in startSession, so loadImpression and sendEvent must not run before it.
     */
    private lateinit var adEvents: AdEvents
    private val partner: Partner
    private lateinit var mediaEvents: MediaEvents

    private var adSession: AdSession? = null
    private lateinit var eventsSubscription: Disposable
    private var sessionStarted: Boolean = false

    /**
     * Defaults to a no-op; callers can replace it with their own view registration.
     */
    override var registerViews: () -> Unit = {}

    init {
        scriptContent = context.assets
            .open("omsdk-v1.js")
            .bufferedReader()
            .use(BufferedReader::readText)
        partner = Partner.createPartner(packageName, appVersion)
    }

    override fun createSession(adVerificationScripts: List<AdVerificationScript>) {
        // Observable.just runs the callback synchronously on the calling thread. An exception
        // while building, such as one from a malformed verification URL, is routed to the error
        // callback. That callback only logs it, leaving any earlier session and the flag as they
        // were.
        eventsSubscription = Observable.just(adVerificationScripts)
            .subscribe({ verificationScripts ->
                val verificationScriptResources = verificationScripts.map { verificationScript ->
                    VerificationScriptResource.createVerificationScriptResourceWithParameters(
                        verificationScript.vendor,
                        URL(verificationScript.url),
                        verificationScript.params
                    )
                }
                // The last two optional arguments are passed as null.
                val adSessionContext = AdSessionContext.createNativeAdSessionContext(
                    partner,
                    scriptContent,
                    verificationScriptResources,
                    null,
                    null
                )
                // Sets a video creative whose impressions count from the start of rendering.
                // Native code owns both impressions and media events, which is why startSession
                // must create publishers for both.
                val config = AdSessionConfiguration.createAdSessionConfiguration(
                    CreativeType.VIDEO,
                    ImpressionType.BEGIN_TO_RENDER,
                    Owner.NATIVE,
                    Owner.NATIVE,
                    false
                )
                // Any previous session is finished before it is replaced, so only one session is
                // open at a time.
                adSession?.finish()
                adSession = AdSession.createAdSession(config, adSessionContext)
                sessionStarted = true
            }, { error ->
                logger.e("OpenMeasurementViewability", "Failed to create session => {${error.localizedMessage}}")
            })
    }

    override fun finishSession() {
        // The flag makes repeated calls no-ops, so an AdComplete followed by an explicit
        // finishSession closes the session only once.
        if (sessionStarted) {
            sessionStarted = false
            eventsSubscription.dispose()
            adSession?.finish()
            adSession = null
        }
    }

    override fun initialize() {
        try {
            // Only IllegalArgumentException is caught and logged; any other exception propagates
            // to the caller.
            Omid.activate(context)
        } catch (error: IllegalArgumentException) {
            logger.e("OpenMeasurementViewability", "Failed to initialize OM Sdk - {${error.message}}", error)
        }
    }

    override fun loadImpression() {
        if (sessionStarted) {
            adEvents.impressionOccurred()
        }
    }

    /**
     * Friendly obstructions and the ad view are registered only while a session is open.
     */
    override fun registerFriendlyObstructionView(view: View) {
        if (sessionStarted) {
            adSession?.addFriendlyObstruction(view)
        }
    }

    override fun registerView(view: View) {
        if (sessionStarted) {
            adSession?.registerAdView(view)
        }
    }

    override fun sendEvent(viewabilityEvent: ViewabilityEvent) {
        if (sessionStarted) {
            when (viewabilityEvent) {
                is AdStart -> {
                    // The duration is divided by 1000 before being passed as the start duration;
                    // for example, 30000 gives 30.0.
                    val duration = (viewabilityEvent.duration / 1000).toFloat()
                    mediaEvents.start(duration, viewabilityEvent.volume)
                }
                is FirstQuartile -> mediaEvents.firstQuartile()
                is MidPoint -> mediaEvents.midpoint()
                is ThirdQuartile -> mediaEvents.thirdQuartile()
                is AdComplete -> {
                    mediaEvents.complete()
                    // Closing here means events arriving after completion are dropped until a new
                    // session is created and started.
                    finishSession()
                }
                is Click -> mediaEvents.adUserInteraction(InteractionType.CLICK)
                is Load -> {
                    // Each content break type maps to the matching OM position.
                    val position = when(viewabilityEvent.adBreakType) {
                        ContentBreakType.PREROLL -> Position.PREROLL
                        ContentBreakType.MIDROLL -> Position.MIDROLL
                        ContentBreakType.POSTROLL -> Position.POSTROLL
                    }

                    val vastProperties =
                        VastProperties.createVastPropertiesForNonSkippableMedia(true, position)

                    mediaEvents.loaded(vastProperties)
                }
            }
        }
    }

    override fun startSession() {
        // Does nothing unless createSession succeeded and the session has not since been finished.
        if (sessionStarted) {
            try {
                // Publishers must exist before start. If creation fails it is logged and the
                // session is finished instead of started.
                adEvents = AdEvents.createAdEvents(adSession)
                mediaEvents = MediaEvents.createMediaEvents(adSession)
            } catch (exception: Exception) {
                logger.e("OpenMeasurementViewability", "Failed to create event publishers => {${exception.localizedMessage}}")
                finishSession()
                return
            }
            adSession?.start()
        }
    }
}
