/*
 * Logs Firebase Analytics "view_promotion" events for click-through and deep-link entry points
 * into channels and programmes. Every public method follows the same pattern: it builds a four-key
 * Bundle, varying only the CLICK_THROUGH_TYPE value and whether the description is prefixed with
 * "channel." or "programme.", and then logs the event through FirebaseAnalytics. No state is held
 * between calls, so the methods can be called in any order, and a null id makes a call do nothing.
 */
package air.ITVMobilePlayer.helpers

import android.app.Application
import android.os.Bundle

import com.google.firebase.analytics.FirebaseAnalytics

import javax.inject.Inject

import org.threeten.bp.LocalTime

/**
 * The injected Application is used only as the Context passed to FirebaseAnalytics.getInstance,
 * which is looked up again on every log.
 */
class FirebaseAnalyticsProvider @Inject constructor(
    val application: Application,
) {

    /**
     * Logs an "on_now" click on a channel; a null channelName skips the event entirely.
     */
    fun sendMetricsClickOnNow(channelName: String?) {
        channelName?.let {
            val params = Bundle()
            // EVENT_TYPE holds the name of the key that carries the actual type, so readers of the
            // event look up CLICK_THROUGH_TYPE for the category.
            params.putString(
                "EVENT_TYPE",
                "CLICK_THROUGH_TYPE",
            )
            params.putString(
                "CLICK_THROUGH_TYPE",
                "on_now",
            )
            params.putString(
                "CLICK_THROUGH_DESCRIPTION",
                String.format("channel.%s", channelName),
            )
            params.putString(
                "CLICK_THROUGH_TIME",
                LocalTime.now().toString(),
            )
            FirebaseAnalytics.getInstance(application).logEvent(
                "view_promotion",
                params,
            )
        }
    }

    /**
     * Same event shape as the channel click, but with type "pmr" and a "programme." description
     * built from the production id.
     */
    fun sendMetricsClickPmr(productionId: String?) {
        productionId?.let {
            val params = Bundle()
            params.putString(
                "EVENT_TYPE",
                "CLICK_THROUGH_TYPE",
            )
            params.putString(
                "CLICK_THROUGH_TYPE",
                "pmr",
            )
            params.putString(
                "CLICK_THROUGH_DESCRIPTION",
                String.format("programme.%s", productionId),
            )
            params.putString(
                "CLICK_THROUGH_TIME",
                LocalTime.now().toString(),
            )
            FirebaseAnalytics.getInstance(application).logEvent(
                "view_promotion",
                params,
            )
        }
    }

    /**
     * Voice deep link that changes channel; like on-now, it uses the "channel." prefix but with
     * type "voice_simulcast".
     */
    fun sendMetricsDeeplinkVoiceChangeChannel(channelName: String?) {
        channelName?.let {
            val params = Bundle()
            params.putString(
                "EVENT_TYPE",
                "CLICK_THROUGH_TYPE",
            )
            params.putString(
                "CLICK_THROUGH_TYPE",
                "voice_simulcast",
            )
            params.putString(
                "CLICK_THROUGH_DESCRIPTION",
                String.format("channel.%s", channelName),
            )
            params.putString(
                "CLICK_THROUGH_TIME",
                LocalTime.now().toString(),
            )
            FirebaseAnalytics.getInstance(application).logEvent(
                "view_promotion",
                params,
            )
        }
    }

    /**
     * Deep link from search that plays a programme, logged with type "search_vod".
     */
    fun sendMetricsDeeplinkSearchPlayVideo(productionId: String?) {
        productionId?.let {
            val params = Bundle()
            params.putString(
                "EVENT_TYPE",
                "CLICK_THROUGH_TYPE",
            )
            params.putString(
                "CLICK_THROUGH_TYPE",
                "search_vod",
            )
            params.putString(
                "CLICK_THROUGH_DESCRIPTION",
                String.format("programme.%s", productionId),
            )
            params.putString(
                "CLICK_THROUGH_TIME",
                LocalTime.now().toString(),
            )
            FirebaseAnalytics.getInstance(application).logEvent(
                "view_promotion",
                params,
            )
        }
    }

    /**
     * Deep link from browsing that plays a programme, logged with type "browse_vod".
     */
    fun sendMetricsDeeplinkBrowsePlayVideo(productionId: String?) {
        productionId?.let {
            val params = Bundle()
            params.putString(
                "EVENT_TYPE",
                "CLICK_THROUGH_TYPE",
            )
            params.putString(
                "CLICK_THROUGH_TYPE",
                "browse_vod",
            )
            params.putString(
                "CLICK_THROUGH_DESCRIPTION",
                String.format("programme.%s", productionId),
            )
            params.putString(
                "CLICK_THROUGH_TIME",
                LocalTime.now().toString(),
            )
            FirebaseAnalytics.getInstance(application).logEvent(
                "view_promotion",
                params,
            )
        }
    }

    /**
     * Voice deep link that plays a programme, logged with type "voice_vod".
     */
    fun sendMetricsDeeplinkVoicePlayVideo(productionId: String?) {
        productionId?.let {
            val params = Bundle()
            params.putString(
                "EVENT_TYPE",
                "CLICK_THROUGH_TYPE",
            )
            params.putString(
                "CLICK_THROUGH_TYPE",
                "voice_vod",
            )
            params.putString(
                "CLICK_THROUGH_DESCRIPTION",
                String.format("programme.%s", productionId),
            )
            params.putString(
                "CLICK_THROUGH_TIME",
                LocalTime.now().toString(),
            )
            FirebaseAnalytics.getInstance(application).logEvent(
                "view_promotion",
                params,
            )
        }
    }

    /**
     * Click on a highlights item, logged with type "feature_rotator"; the programId is given the
     * same "programme." prefix as the production ids above.
     */
    fun sendMetricsClickHighlights(programId: String?) {
        programId?.let {
            val params = Bundle()
            params.putString(
                "EVENT_TYPE",
                "CLICK_THROUGH_TYPE",
            )
            params.putString(
                "CLICK_THROUGH_TYPE",
                "feature_rotator",
            )
            params.putString(
                "CLICK_THROUGH_DESCRIPTION",
                String.format("programme.%s", programId),
            )
            params.putString(
                "CLICK_THROUGH_TIME",
                LocalTime.now().toString(),
            )
            FirebaseAnalytics.getInstance(application).logEvent(
                "view_promotion",
                params,
            )
        }
    }
}
