/*
 * Shows one cookie category in a fullscreen dialog, lets the user switch it on or off, and returns
 * the final state to the caller as a fragment result. newInstance stores the CookieInfo in the
 * arguments. onCreate reads it back into the cookieInfo field, which every later lifecycle method
 * uses. onCreateView fills the title, description and switch from that field, and each toggle
 * updates the field and is reported to the view model for tracking. onDetach publishes the
 * resulting copy under SINGLE_COOKIE_FRAGMENT_RETURNS_COOKIE.
 */
package com.valbelio.itvplayer.ui.settings.cookies.single

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import com.valbelio.itvplayer.ui.R
import com.valbelio.itvplayer.ui.databinding.SingleCookieFragmentBinding
import com.valbelio.itvplayer.ui.settings.cookies.CookieInfo
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(DialogFragment::class)
class SingleCookieFragment : Hilt_SingleCookieFragment() {

    private lateinit var binding: SingleCookieFragmentBinding
    /**
     * Set in onCreate and replaced with an updated copy on each toggle; onCreateView,
     * onViewCreated and onDetach all read it.
     */
    private lateinit var cookieInfo: CookieInfo
    private val viewModel: SingleCookieViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // custom theme to show dialog fullscreen
        setStyle(STYLE_NO_FRAME, R.style.Dialog_Fullscreen)
        // The typed getParcelable overload is used from API 33 (TIRAMISU), and the untyped one
        // below that. If no CookieInfo is found, the dialog is dismissed and onCreate returns
        // early without setting cookieInfo.
        arguments?.let { bundle ->
            cookieInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelable(INCOMING_COOKIE_INFO, CookieInfo::class.java)
            } else {
                bundle.getParcelable(INCOMING_COOKIE_INFO)
            } ?: run {
                dismiss()
                return
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.single_cookie_fragment,
            container,
            false
        )
        binding.individualCookiePreferenceTitle
            .setStaticText(binding.root.context.getString(cookieInfo.title))
        binding.individualCookiePreferenceDescription
            .setStaticText(binding.root.context.getString(cookieInfo.description))

        binding.individualCookieSwitch.apply {
            // REQUIRED shows as checked but disabled and unclickable, so the user cannot turn that
            // category off.
            when (cookieInfo.state) {
                CookieInfo.State.ON -> {
                    isChecked = true
                }
                CookieInfo.State.OFF -> {
                    isChecked = false
                }
                CookieInfo.State.REQUIRED -> {
                    isEnabled = false
                    isClickable = false
                    isChecked = true
                }
            }
            // The listener is attached after the initial isChecked is set, so setting up the
            // switch sends no change event; only user toggles reach the view model.
            setOnCheckedChangeListener { _, isChecked ->
                val newState =
                    when {
                        isChecked -> CookieInfo.State.ON
                        else -> CookieInfo.State.OFF
                    }
                // Keeping the field in step means onDetach and any later reads see the latest
                // choice.
                cookieInfo = cookieInfo.copy(state = newState)
                viewModel.sendCookieChange(cookieInfo.type, isChecked)
            }
        }

        // The toolbar's navigation button closes the dialog the same way as any other dismiss, so
        // onDetach still returns the result.
        with(binding.toolbarLayout) {
            toolbarLogoImageView.visibility = View.INVISIBLE
            toolbar.apply {
                navigationContentDescription = "Navigate up"
                setNavigationOnClickListener { dismiss() }
            }
        }
        return binding.root
    }

    override fun onDetach() {
        val returnBundle = Bundle()
        // A REQUIRED state is returned unchanged. Any other state is read from the switch itself,
        // so an unchecked switch returns OFF even if the category arrived as ON.
        val newCookieInfoState = when (cookieInfo.state) {
            CookieInfo.State.REQUIRED -> CookieInfo.State.REQUIRED
            else -> if (binding.individualCookieSwitch.isChecked) CookieInfo.State.ON else CookieInfo.State.OFF
        }
        returnBundle.putParcelable(
            RETURNING_COOKIE_INFO,
            cookieInfo.copy(state = newCookieInfoState)
        )
        // The result is posted before super.onDetach so the caller receives the final state
        // whenever the dialog goes away.
        setFragmentResult(SINGLE_COOKIE_FRAGMENT_RETURNS_COOKIE, returnBundle)
        super.onDetach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, so a recreated view sends the screen-open event again.
        viewModel.sendScreenOpenedEvent(cookieInfo.type)
    }

    companion object {
        const val INCOMING_COOKIE_INFO = "INCOMING_COOKIE_INFO"
        const val RETURNING_COOKIE_INFO = "RETURNING_COOKIE_INFO"
        const val SINGLE_COOKIE_FRAGMENT_RETURNS_COOKIE =
            "SINGLE_COOKIE_FRAGMENT_RETURNS_COOKIE"

        /**
         * Callers should build the dialog here so that onCreate finds the CookieInfo under
         * INCOMING_COOKIE_INFO.
         */
        fun newInstance(cookieInfo: CookieInfo): SingleCookieFragment {
            val fragment = SingleCookieFragment()
            val bundle = Bundle()
            bundle.putParcelable(INCOMING_COOKIE_INFO, cookieInfo)
            fragment.arguments = bundle
            return fragment
        }
    }
}
