/*
 * Packs three unrelated one-argument callbacks into one class. The branch is chosen by id, and the
 * two captured values and the argument are cast to the types that branch expects. Id 0 updates an
 * email field's validation state. Id 1 starts an Open Measurement ad session. Any other id trims a
 * string and hands it to two callbacks in turn. Every branch returns Unit, and a wrong type in any
 * slot throws ClassCastException.
 */
package unnamed

import androidx.compose.runtime.MutableState
import com.valbelio.itvplayer.core.model.ad.AdVerificationScript
import com.valbelio.itvplayer.core.ui.inputfield.InputFieldState
import com.valbelio.itvplayer.registration.EmailEntryViewModel
import com.valbelio.itvplayer.tracking.openmeasurement.OpenMeasurementViewability
import com.iab.omid.library.valbelio.adsession.AdSession
import com.iab.omid.library.valbelio.adsession.AdSessionConfiguration
import com.iab.omid.library.valbelio.adsession.AdSessionContext
import com.iab.omid.library.valbelio.adsession.CreativeType
import com.iab.omid.library.valbelio.adsession.ImpressionType
import com.iab.omid.library.valbelio.adsession.Owner
import com.iab.omid.library.valbelio.adsession.VerificationScriptResource
import java.net.URL

class DispatchingFunction1(val id: Int, val first: Any?, val second: Any?) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        when (id) {
            0 -> {
                val state = first as MutableState<InputFieldState>
                val viewModel = second as EmailEntryViewModel
                val value = value as String
                // A submission error is left in place while typing; otherwise each input sets
                // Success or ValidationError from isEmailValid.
                if (state.value != InputFieldState.SubmissionError) {
                    state.value = if (viewModel.isEmailValid(value)) InputFieldState.Success else InputFieldState.ValidationError
                }
                return Unit
            }
            1 -> {
                val viewability = first as OpenMeasurementViewability
                val scripts = second as List<AdVerificationScript>
                // The argument is only checked to be a list; its contents are not used.
                value as List<*>
                val companion = OpenMeasurementViewability
                val verificationScriptResources = ArrayList<VerificationScriptResource>(scripts.size)
                for (script in scripts) {
                    // URL throws MalformedURLException for an unparsable script url, which aborts
                    // before any session is created.
                    verificationScriptResources.add(VerificationScriptResource.createVerificationScriptResourceWithParameters(script.vendor, URL(script.url), script.params))
                }
                val context = AdSessionContext.createNativeAdSessionContext(viewability.partner, viewability.scriptContent, verificationScriptResources, "")
                // Video creative, impressions counted at begin-to-render, impression and media
                // events both owned natively.
                val adSessionConfiguration = AdSessionConfiguration.createAdSessionConfiguration(CreativeType.VIDEO, ImpressionType.BEGIN_TO_RENDER, Owner.NATIVE, Owner.NATIVE, false)
                viewability.adSession = AdSession.createAdSession(adSessionConfiguration, context)
                // The flag is set only after the session is assigned, so a throw above leaves it
                // unset.
                viewability.sessionStarted = true
                return Unit
            }
            else -> {
                val firstCallback = first as Function1<String?, Unit>
                val secondCallback = second as Function1<String?, Unit>
                // Both callbacks get the same trimmed text, first then second; e.g. "  ab "
                // becomes "ab".
                val value = (value as String).trim()
                firstCallback(value)
                secondCallback(value)
                return Unit
            }
        }
    }
}
