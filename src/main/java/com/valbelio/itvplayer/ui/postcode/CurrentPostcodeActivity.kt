/*
 * Collects a postcode from the user and forwards each action to the presenter, which answers
 * through the PostcodeView callbacks below. The same optional whoIsWatching flag is read once from
 * the launch intent and passed to every presenter call. onCreate either stops early, when the
 * presenter reports the postcode as already entered, or wires the entry view's buttons. A failed
 * submission comes back as showPostcodeError, which makes the entry view retryable.
 * showRestrictedContent swaps the entry view for the restricted-content view.
 */
package com.valbelio.itvplayer.ui.postcode

import accessibility.AccessibilityWrapper
import air.ITVMobilePlayer.R
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.databinding.DataBindingUtil
import base.BaseActivity
import bindings.ActivityPostcodeBinding
import extensions.hide
import javax.inject.Inject
import mvp.PresenterHost
import presentation.PostcodePresenter
import presentation.PostcodeView

class CurrentPostcodeActivity : BaseActivity(), PostcodeView {

    @Inject lateinit var presenter: PostcodePresenter

    @Inject lateinit var accessibilityWrapper: AccessibilityWrapper

    private lateinit var binding: ActivityPostcodeBinding

    private var whoIsWatching: Boolean? = null

    override val statePresenter: PresenterHost
        get() = presenter

    /**
     * The layout binding must be assigned here before onCreate reads it, otherwise the lateinit
     * access throws.
     */
    override fun bindContentView() {
        binding = DataBindingUtil.setContentView(this, R.layout.postcode_activity)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Stays null when the intent has no extras. When extras exist but lack the key, getBoolean
        // yields false, so the presenter can tell a missing bundle from a false flag.
        whoIsWatching = intent?.extras?.let {
            it.getBoolean("POSTCODE_ACTIVITY_WHO_IS_WATCHING_EXTRA")
        }

        // Returning here skips wiring the listeners and the spoken prompt, so the entry view stays
        // inert.
        if (presenter.isPostcodeAlreadyEntered(whoIsWatching)) {
            return
        }

        val postcodeEntryView = binding.postcodeEntryView
        if (deviceSizeProvider.isTablet) {
            postcodeEntryView.fillScreen()
        }
        postcodeEntryView.setConfirmationClickListener { postcode ->
            presenter.submitPostcode(whoIsWatching, postcode)
        }
        postcodeEntryView.setSkipClickListener {
            presenter.skipPostcode(whoIsWatching)
        }
        postcodeEntryView.setPrivacyNoticeListener {
            presenter.showPrivacyNotice()
        }

        val message = getString(R.string.accessible_postcode_message)
        accessibilityWrapper.announce(message)
    }

    /**
     * Called after a failed submission: onServiceFailed re-enables the confirm button and hides
     * the spinner that confirming turned on.
     */
    override fun showPostcodeError(title: String) {
        val buttonText = getString(R.string.button_label_retry)

        binding.postcodeEntryView.onServiceFailed(title, buttonText)

        accessibilityWrapper.announce(
            "$title \n ${getString(R.string.accessible_postcode_message)}"
        )
    }

    override fun showRestrictedContent() {
        // Hide the soft keyboard, using a throwaway view when nothing has focus
        (currentFocus ?: View(this)).apply {
            clearFocus()
            val imm = context.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        }

        // Order matters: showUnknownDescription sets the view's contentDescription, which is read
        // below for the announcement.
        binding.postcodeEntryView.hide()
        binding.restrictedContentView.apply {
            showUnknownDescription()
            setConfirmationClickListener {
                presenter.confirmRestrictedContent(whoIsWatching)
            }
        }

        val description = binding.restrictedContentView.contentDescription.toString()
        accessibilityWrapper.announce(description)
    }
}
