/*
 * Builds and sends analytics events and screen views to Firebase Analytics, and keeps a Google
 * Analytics tracker only for its client id. Both report paths start a Bundle with the
 * user-property snapshot and then add event data, so on a key clash the later event data wins.
 * Screen views also get connection, consent, user-agent and version fields from the injected
 * monitors and providers. registered() and unregistered() switch the Firebase instance on and off,
 * and while no instance is available reports are dropped silently.
 */
package com.valbelio.itvplayer.googleanalytics.wrapper

import android.content.Context
import android.os.Bundle

import com.valbelio.itvplayer.core.domain.AppInfoProvider
import com.valbelio.itvplayer.core.domain.devflags.DevFlags
import com.valbelio.itvplayer.core.domain.devflags.DevFlagsProvider
import com.valbelio.itvplayer.core.domain.device.DynamicUserAgentProvider
import com.valbelio.itvplayer.core.domain.features.tracking.UserPropertiesStore
import com.valbelio.itvplayer.core.domain.infrastructure.logging.DebugLog
import com.valbelio.itvplayer.core.domain.serviceenabler.ServiceInstanceManager
import com.valbelio.itvplayer.core.domain.tracking.appsFlyer.AppsFlyerCredentials
import com.valbelio.itvplayer.googleanalytics.ConnectionTypeMonitor
import com.valbelio.itvplayer.googleanalytics.CookiesMonitor
import com.valbelio.itvplayer.googleanalytics.R
import com.valbelio.itvplayer.googleanalytics.events.GaEvent
import com.valbelio.itvplayer.googleanalytics.events.GaMap
import com.valbelio.itvplayer.googleanalytics.events.screenevents.GaLiveScreenLoadEvent
import com.valbelio.itvplayer.googleanalytics.events.screenevents.GaMainHomeScreenEvent
import com.valbelio.itvplayer.googleanalytics.events.screenevents.GaRegisterScreenEvent
import com.valbelio.itvplayer.googleanalytics.events.screenevents.GaScreenEvent
import com.google.android.gms.analytics.GoogleAnalytics
import com.google.android.gms.analytics.Tracker
import com.google.firebase.analytics.FirebaseAnalytics

import javax.inject.Inject

/**
 * Wrapper to report analytics events as configure
 */
class GoogleAnalyticsWrapperImpl @Inject constructor(
    private val firebaseInstanceManager: ServiceInstanceManager<FirebaseAnalytics>,
    private val appsFlyerCredentials: AppsFlyerCredentials,
    private val cookiesMonitor: CookiesMonitor,
    private val connectionTypeMonitor: ConnectionTypeMonitor,
    private val appInfoProvider: AppInfoProvider,
    private val dynamicUserAgentProvider: DynamicUserAgentProvider,
    private val devFlagsProvider: DevFlagsProvider,
    private val userPropertiesStore: UserPropertiesStore,
    context: Context,
) : GoogleAnalyticsWrapper {

    /**
     * State kept here is shared by every instance of the wrapper, not held per object.
     */
    companion object {
        const val TAG = "GoogleAnalyticsWrapperImpl"

        /**
         * Holds the last non-modal screen reported; it starts as GaMainHomeScreenEvent until
         * reportScreen replaces it.
         */
        var lastGaScreenEvent: GaScreenEvent = GaMainHomeScreenEvent

        /**
         * Copies each typed entry into the Bundle with the matching put call, recursing for ITEMS.
         */
        private fun GaMap.toBundle(): Bundle {
            val bundle = Bundle()
            for ((key, value) in this) {
                when (value) {
                    is GaMap.TrackableType.BOOLEAN -> bundle.putBoolean(key, value.value)
                    is GaMap.TrackableType.INT -> bundle.putInt(key, value.value)
                    is GaMap.TrackableType.ITEMS -> {
                        val itemBundle = value.map.toBundle()
                        // The list is always stored under "items", not the entry's own key, and
                        // always holds one bundle, so a later ITEMS entry replaces an earlier one.
                        bundle.putParcelableArrayList("items", arrayListOf(itemBundle))
                    }
                    is GaMap.TrackableType.LONG -> bundle.putLong(key, value.value)
                    is GaMap.TrackableType.STRING -> bundle.putString(key, value.value)
                }
            }
            return bundle
        }

        /**
         * Needs the wrapper instance passed in because the companion cannot reach its private
         * dependencies directly.
         */
        private fun createScreenBundle(
            gaWrapper: GoogleAnalyticsWrapperImpl,
            gaEvent: GaScreenEvent
        ): Bundle {
            val bundle = Bundle()
            val appsflyerCredentials = gaWrapper.appsFlyerCredentials
            val cookiesMonitor = gaWrapper.cookiesMonitor

            // Goes in first, so any later fixed field or extra with the same key overwrites a user
            // property.
            gaWrapper.putUserProperties(bundle)
            bundle.putString("product_itv", "hub-itvx")
            bundle.putString("platform_itv", "mobile_app")
            bundle.putString(
                "connection_type",
                gaWrapper.connectionTypeMonitor.getConnectionType()
            )
            bundle.putString("user_agent_custom", gaWrapper.dynamicUserAgentProvider.getUserAgent())
            bundle.putString(
                "marketing_opt_in",
                if (cookiesMonitor.isMarketingOptInEnabled()) "true" else "false"
            )
            bundle.putString(
                "performance_opt_in",
                if (cookiesMonitor.isPerformanceEnabled()) "true" else "false"
            )
            // The credentials are sent only when marketing consent is on; otherwise the two keys
            // are absent, not empty.
            if (cookiesMonitor.isMarketingOptInEnabled()) {
                bundle.putString("af_id", appsflyerCredentials.id)
                bundle.putString("dev_key", appsflyerCredentials.devKey)
            }
            bundle.putString("screen_name", gaEvent.screenName)
            bundle.putString("screen_type", gaEvent.screenType)
            bundle.putString("version_number", "android_${gaWrapper.appInfoProvider.appVersionName}")
            // Added only when the event carries an error code.
            gaEvent.errorCode?.run { bundle.putString("error_code", this) }
            // Applied last, so extras can override any field set above.
            bundle.putAll(gaEvent.extras)
            return bundle
        }
    }

    /**
     * Used only as the source of the client id.
     */
    private val tracker: Tracker

    init {
        val analytics = GoogleAnalytics.getInstance(context)

        // unless invoked, events are dispatched in batches to reduce the number of connections
        // this value specifies the dispatch period in seconds
        analytics.setLocalDispatchPeriod(1)

        // Tracker settings come from the bundled XML resource.
        tracker = analytics.newTracker(R.xml.global_tracker)
    }

    override fun getClientId(): String {
        // Returns an empty string when the tracker has no value for the key, rather than null.
        return tracker.get("&cid").orEmpty()
    }

    override fun registered() {
        // Activating comes before setting the device id, which uses the tracker's client id.
        firebaseInstanceManager.activate()
        firebaseInstanceManager.setDeviceId(getClientId())
    }

    override fun unregistered() {
        firebaseInstanceManager.deactivate()
    }

    override fun reportEvent(gaEvent: GaEvent) {
        val eventType = gaEvent.eventType.eventLiteral
        // Converted before putUserProperties runs, but added after it, so event parameters win on
        // duplicate keys.
        val params = gaEvent.parameters.toBundle()
        val bundle = Bundle()

        putUserProperties(bundle)
        bundle.putAll(params)

        // Debug output only when the dev flag is on; the event is sent either way.
        if (devFlagsProvider.isDevFlagEnabled(DevFlags.GA4_LOGGING)) {
            DebugLog.d(TAG, "Report event: $eventType")
            DebugLog.d(TAG, "Params: $bundle")
        }

        // Safe call: with no active instance (for example after unregistered()) the event is
        // dropped without error.
        firebaseInstanceManager.getInstance()?.logEvent(eventType, bundle)
    }

    override fun reportScreen(gaScreenEvent: GaScreenEvent) {
        // Two subtypes add one field on top of the shared screen bundle; all others use it
        // unchanged.
        val bundle: Bundle = when (gaScreenEvent) {
            is GaRegisterScreenEvent -> createScreenBundle(this, gaScreenEvent).apply {
                putString("marketing_comms_opt_in", if (gaScreenEvent.subscriptionOptStatus) "true" else "false")
            }
            is GaLiveScreenLoadEvent -> createScreenBundle(this, gaScreenEvent).apply {
                putString("programme", gaScreenEvent.programme)
            }
            else -> createScreenBundle(this, gaScreenEvent)
        }

        // Added after the subtype fields, so it overrides any "screen_format" passed in extras.
        gaScreenEvent.screenFormat?.let { bundle.putString("screen_format", it) }

        firebaseInstanceManager.getInstance()?.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)

        // Modal screens are logged but leave the remembered screen unchanged, so it keeps pointing
        // at the screen underneath.
        if (!gaScreenEvent.isModal) {
            lastGaScreenEvent = gaScreenEvent
        }
    }

    /**
     * Each property is written as a String, overwriting any value already present under the same
     * key.
     */
    private fun putUserProperties(bundle: Bundle) {
        val snapshot = userPropertiesStore.snapshot()
        for ((key, value) in snapshot) {
            bundle.putString(key, value)
        }
    }
}
