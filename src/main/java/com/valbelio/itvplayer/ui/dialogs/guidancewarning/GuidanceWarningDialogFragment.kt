/*
 * Dialog shown before content that carries guidance: it displays the guidance text from its
 * arguments under a bold title and switches between two states that the presenter picks, an age
 * check with a terms link or parental PIN entry. onCreate extends the object graph with
 * GuidanceWarningDialogModule bound to this fragment, so the presenter reports back through the
 * view methods here. View events such as checkbox toggles, PIN completion and the parental
 * controls button go to the presenter. onStart calls the presenter once the layout exists, and
 * each onResume sends an accessibility announcement built from the title's content description.
 */
package com.valbelio.itvplayer.ui.dialogs.guidancewarning

import android.databinding.DataBindingUtil
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import com.valbelio.itvplayer.device.AccessibilityService
import com.valbelio.itvplayer.device.storage.PersistentStorageReader
import com.valbelio.itvplayer.ui.R
import com.valbelio.itvplayer.ui.common.mothers.MotherDialogFragment
import com.valbelio.itvplayer.ui.databinding.DialogGuidanceWarningBinding
import com.valbelio.itvplayer.ui.di.dialogs.GuidanceWarningDialogModule
import com.valbelio.itvplayer.ui.library.extensions.contentDescriptionAsString
import com.valbelio.itvplayer.ui.library.extensions.makeGone
import com.valbelio.itvplayer.ui.library.extensions.makeVisible
import com.valbelio.itvplayer.ui.library.extensions.setLeftDrawable
import com.valbelio.itvplayer.ui.library.extensions.setLinkInText
import com.valbelio.itvplayer.ui.library.spans.CallbackLink

import javax.inject.Inject

/**
 * This dialog is shown to the user before playing content that carries guidance.
 * Depending on the state chosen by the presenter, the user either confirms that they are of age
 * and accept the terms and conditions, or enters the parental controls pin.
 */
class GuidanceWarningDialogFragment : MotherDialogFragment(), GuidanceWarningDialogView {

    /**
     * Assigned in onCreateView; the view-interface methods and onResume read it, so a call to any
     * of them before onCreateView throws.
     */
    private lateinit var binding: DialogGuidanceWarningBinding

    private var guidanceText = ""

    @Inject internal lateinit var presenter: GuidanceWarningDialogPresenter
    @Inject internal lateinit var persistentStorageReader: PersistentStorageReader
    @Inject internal lateinit var accessibilityWrapper: AccessibilityService

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection happens before onCreateView, whose click listeners use the presenter.
        getObjectGraph().plus(GuidanceWarningDialogModule(this)).inject(this)
        getIntentArguments()
    }

    private fun getIntentArguments() {
        // Missing arguments or a missing key leave the text empty, so the title then shows with
        // only a trailing space.
        guidanceText = arguments?.getString(ARG_GUIDANCE_TEXT) ?: ""
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.dialog_guidance_warning,
            container,
            false
        )

        // requestWindowFeature only takes effect before the dialog's content view is set, so it is
        // done while the view is still being created.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)

        binding.guidanceTitleTextView.text = getGuidanceText()

        // The description is the accessible prefix, a space and the guidance text; onResume later
        // reads it back for the announcement.
        binding.guidanceTitleTextView.contentDescription =
                getString(R.string.accessible_episode_guidance_title_prefix) + " " + guidanceText

        // Both checking and unchecking are forwarded with the new state.
        binding.guidanceCheckbox.setOnCheckedChangeListener { _, isChecked ->
            presenter.ageConfirmationToggled(isChecked)
        }

        binding.guidanceSetParentalControlsButton.setOnClickListener {
            presenter.goToParentalControls()
        }

        binding.guidanceWatchButton.setOnClickListener {
            onDialogAccepted()
        }

        binding.guidanceCancelButton.setOnClickListener {
            onDialogDeclined()
        }

        return binding.root
    }

    private fun getGuidanceText(): SpannableString {
        val guidanceTitle = getString(R.string.episode_guidance_title)
        // Only the title part is bolded: with a title of 8 characters the span covers indices 0 to
        // 8, and the space and guidance text after it stay in the normal style.
        val spannable = SpannableString("$guidanceTitle $guidanceText")
        val boldSpan = StyleSpan(Typeface.BOLD)
        spannable.setSpan(boldSpan, 0, guidanceTitle.length, 0)

        return spannable
    }

    override fun enableWatchNowButton(enabled: Boolean) {
        binding.guidanceWatchButton.isEnabled = enabled
    }

    /**
     * The checkbox layout and the PIN entry view are shown one at a time; this state hides the PIN
     * view.
     */
    private fun initCheckBoxView() {
        binding.guidancePinEntryView.makeGone()
        binding.guidanceCheckboxLayout.makeVisible()

        with(binding.guidanceCheckboxLabelTextView) {
            // Tapping the link part of the label goes to the presenter's terms and conditions
            // navigation instead of toggling the checkbox.
            setLinkInText(
                R.string.guidance_dialog_checkbox_text,
                CallbackLink(
                    R.string.guidance_dialog_checkbox_link,
                    { presenter.goToTermsAndCondition() }
                )
            )
        }
    }

    private fun initPinEntryView() {
        binding.guidanceCheckboxLayout.makeGone()

        val pinEntryView = binding.guidancePinEntryView

        with(pinEntryView) {
            makeVisible()
            // The completed PIN goes to the presenter; a wrong one is shown through
            // showPinEntryErrorState.
            setOnPinEntryCompletedListener { presenter.guidancePinEntered(it) }
        }
    }

    override fun onStart() {
        super.onStart()
        // onStart runs after onCreateView, so the binding already exists when the presenter calls
        // back into the state methods.
        presenter.onStart()
    }

    override fun onResume() {
        super.onResume()
        // Sent on every resume, so the announcement repeats when the dialog comes back to the
        // foreground.
        accessibilityWrapper.sendAccessibilityAnnouncement(getInitialAccessibilityAnnouncement())
    }

    private fun getInitialAccessibilityAnnouncement(): String = with(binding.guidanceTitleTextView) {
        val announcement = contentDescriptionAsString.let {
            // When stored settings do not allow guidance content, the checkbox hint is appended
            // straight after the description with no separator; otherwise the description is
            // announced alone.
            if (!persistentStorageReader.canWatchParentalGuidanceContent()) {
                it + getString(R.string.accessible_guidance_dialog_checkbox_text)
            } else {
                it
            }
        }

        announcement
    }

    override fun showAgeCheckState() {
        with(binding.guidanceSetParentalControlsButton) {
            // The unlocked padlock marks the age-check state, while the PIN state uses the locked
            // one.
            setLeftDrawable(R.drawable.padlock_unlocked_grey)
        }
        initCheckBoxView()
    }

    override fun showParentalPinEntryState() {
        with(binding.guidanceSetParentalControlsButton) {
            setLeftDrawable(R.drawable.padlock_locked_grey)
        }
        initPinEntryView()
    }

    override fun showPinEntryErrorState() {
        binding.guidancePinEntryView.showErrorState(true)
    }

    companion object {

        /**
         * Bundle key shared by newInstance and getIntentArguments.
         */
        private const val ARG_GUIDANCE_TEXT = "ARG_GUIDANCE_TEXT"

        /**
         * Creates the dialog with a guidance text argument that will show to the user.
         */
        fun newInstance(guidanceText: String) = GuidanceWarningDialogFragment().apply {
            // The text travels in the fragment arguments, which Android keeps when it recreates
            // the fragment, so onCreate can read it again.
            val bundle = Bundle()
            bundle.putString(ARG_GUIDANCE_TEXT, guidanceText)
            arguments = bundle
        }
    }
}
