package co.evrato.sdk.launcherkit

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import co.evrato.sdk.common.EvratoSdkError
import co.evrato.sdk.core.Core
import co.evrato.sdk.launcherkit.databinding.FragmentExperienceBinding
import co.evrato.sdk.launcherkit.model.Message
import co.evrato.sdk.launcherkit.model.ShareContent
import unnamed.ParcelableBundleHelper

/**
 * Hosts an ExperienceView and forwards its events to listener. core and urlHandler are held only
 * in fields set by newInstance; only the configuration travels in the arguments bundle.
 */
class ExperienceFragment : Fragment() {

    private var _binding: FragmentExperienceBinding? = null
    var listener: ExperienceFragmentListener? = null

    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws, so
     * nullable checks must use _binding.
     */
    private val binding get() = _binding!!
    val experience get() = binding.experienceView

    private lateinit var core: Core
    private lateinit var urlHandler: ExperienceURLHandler
    private lateinit var configuration: ExperienceConfiguration

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments, configuration stays uninitialised and onViewCreated fails when it
        // reads it; arguments without a configuration throw here.
        arguments?.let { bundle ->
            configuration = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                ParcelableBundleHelper.getParcelable(bundle) ?: throw Exception("Configuration not provided")
            } else {
                bundle.getParcelable(CONFIGURATION) ?: throw Exception("Configuration not provided")
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        val binding = FragmentExperienceBinding.inflate(inflater, container, false)
        _binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        // The view is destroyed before the binding is dropped, since it cannot be reached
        // afterwards.
        binding.experienceView.destroy()
        _binding = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        // Clearing listener stops callbacks reaching the host once the fragment is gone.
        listener = null
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding
        // Initialise and set the listener before load, so load runs with core, configuration and
        // handler in place and its events reach the fragment's listener.
        experience.initialise(core, configuration, urlHandler)
        experience.setListener(ExperienceListener(this))
        experience.load()
    }

    fun reload() = experience.reload()

    fun requestMoreData() = experience.requestMoreData()

    /**
     * Sends an action request to the experience
     *
     * The reply callback returns the response of the experience. There will be a max duration to get the response, after which the request will be considered as a failure
     *
     * @param action the action (as specified by the experience)
     * @param payload the input
     * @param timeout the maximum wait time (in milliseconds) until the callback is sent a timeout error
     * @param completion the callback for handling the result (a dictionary type [String])
     */
    fun sendRequest(
        action: String,
        payload: Map<String, Any>,
        timeout: Long = 5000,
        completion: (Result<Map<String, Any>>) -> Unit,
    ) = experience.sendRequest(action, payload, timeout, completion)

    companion object {

        const val CONFIGURATION = "configuration"

        @JvmStatic
        fun newInstance(
            core: Core,
            urlHandler: ExperienceURLHandler,
            configuration: ExperienceConfiguration,
        ) = ExperienceFragment().apply {
            this.urlHandler = urlHandler
            this.core = core
            // Only the configuration is put into the arguments; core and urlHandler live in fields
            // of this instance.
            arguments = bundleOf(CONFIGURATION to configuration)

        }
    }

    /**
     * Passes each ExperienceView callback on with the fragment in place of the view. After
     * onDestroy the callbacks are dropped, because listener is null.
     */
    inner class ExperienceListener(private val experienceFragment: ExperienceFragment) : ExperienceViewListener {

        override fun onEndLoading(experienceView: ExperienceView) {
            listener?.onEndLoading(experienceFragment)
        }

        override fun onFailLoading(experienceView: ExperienceView, error: EvratoSdkError) {
            listener?.onFailLoading(experienceFragment, error)
        }

        override fun onMessage(experienceView: ExperienceView, message: Message) {
            listener?.onMessage(experienceFragment, message)
        }

        override fun onShare(experienceView: ExperienceView, shareContent: ShareContent) {
            listener?.onShare(experienceFragment, shareContent)
        }

        override fun onStartLoading(experienceView: ExperienceView) {
            listener?.onStartLoading(experienceFragment)
        }

        override fun onUILoaded(experienceView: ExperienceView) {
            listener?.onUILoaded(experienceFragment)
        }
    }
}
